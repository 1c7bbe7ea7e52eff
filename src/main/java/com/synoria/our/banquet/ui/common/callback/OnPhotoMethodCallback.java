/*
 * Callback with one method for each photo source a user can pick.
 */
package com.synoria.our.banquet.ui.common.callback;

public interface OnPhotoMethodCallback {
    void onPhotoSelect();
    void onPhotoCamere();
}
