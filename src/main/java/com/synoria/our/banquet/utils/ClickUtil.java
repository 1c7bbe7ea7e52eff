/*
 * Compares each call with the previous one through one timestamp shared by all callers and updated
 * on every call, fast or not.
 */
package com.synoria.our.banquet.utils;

import android.os.SystemClock;

/**
 * Tells a click that follows the last one too closely (a double tap) from a real one.
 */
public class ClickUtil {

    private static final long MIN_DELAY = 500;
    /**
     * Starts at -500, so a first call at any elapsed time t ≥ 0 gives t + 500 ≥ 500 and is never
     * fast.
     */
    private static long lastClick = -MIN_DELAY;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < MIN_DELAY;
        lastClick = now;
        return fast;
    }
}
