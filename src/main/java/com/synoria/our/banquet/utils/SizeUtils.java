/*
 * Multiplies by the system density and adds 0.5 before truncating, so 1 dp at density 1.5 gives 2
 * px.
 */
package com.synoria.our.banquet.utils;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels.
 */
public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
