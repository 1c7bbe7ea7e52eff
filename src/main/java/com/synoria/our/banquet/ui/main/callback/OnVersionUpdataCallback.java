/*
 * Receives the download url when VersionUpdataPop's confirm button is tapped.
 */
package com.synoria.our.banquet.ui.main.callback;

public interface OnVersionUpdataCallback {
    void onUpVisionNow(String url);
}
