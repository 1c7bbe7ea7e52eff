/*
 * Callback through which a chooser reports the picked payment type.
 */
package com.synoria.our.banquet.ui.common.callback;

public interface OnPayMethodCallback {
    void onPayMethod(int pay_type);
}
