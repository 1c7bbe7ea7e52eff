/*
 * Listener for progress changes, given the current value and maximum.
 */
package com.synoria.our.banquet.ui.main.callback;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
