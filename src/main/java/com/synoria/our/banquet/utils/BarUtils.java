/*
 * Reads the status bar height in pixels from the system's own dimension resource, returning 0 when
 * the platform defines none.
 */
package com.synoria.our.banquet.utils;

import android.content.res.Resources;

/**
 * The system status bar's height.
 */
public class BarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
