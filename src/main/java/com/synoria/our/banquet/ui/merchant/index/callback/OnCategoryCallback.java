/*
 * Callback interface with two methods that report which of two categories was picked.
 */
package com.synoria.our.banquet.ui.merchant.index.callback;

public interface OnCategoryCallback {
    void onCategoryFarmhouse();

    void onCategoryNormal();


}
