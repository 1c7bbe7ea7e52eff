/*
 * Single-method listener interface that passes a month string to its implementer.
 */
package com.synoria.our.banquet.ui.merchant.workbench.callback;

public interface OnOrderFilterCallback {
    void onOrderFilter(String month);
}
