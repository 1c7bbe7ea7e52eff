/*
 * Single-method callback whose method takes no arguments and returns nothing.
 */
package com.synoria.our.banquet.ui.common.callback;

public interface OnPopWarningCallback {

    void onLogOutSure();
}
