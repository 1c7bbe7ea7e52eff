/*
 * Receives consent from PrivacyPop after it stores the privacy flag.
 */
package com.synoria.our.banquet.ui.main.callback;

public interface OnPrivacyCallback {
    void onPrivacyAgree();
}
