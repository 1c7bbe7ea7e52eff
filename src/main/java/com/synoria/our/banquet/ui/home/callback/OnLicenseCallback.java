/*
 * Listener contract with two notifications: a chosen name string, or a close with no value.
 */
package com.synoria.our.banquet.ui.home.callback;

public interface OnLicenseCallback {

    void onLicenseSelect(String name);

    void onLicenseClose();
}
