/*
 * Single-method callback that reports a star count as an int.
 */
package com.synoria.our.banquet.ui.common.callback;

public interface OnStarNumCallback {
    void onStarNum(int starNum);
}
