/*
 * Receives the agree tap from LocationTipPop after that popup dismisses.
 */
package com.synoria.our.banquet.ui.main.callback;

public interface OnLocationTipCallback {
    void onLocationRight();
}
