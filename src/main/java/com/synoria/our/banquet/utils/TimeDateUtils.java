/*
 * Static helpers over the system clock and SimpleDateFormat; each call makes a fresh formatter, so
 * no state is shared between calls.
 */
package com.synoria.our.banquet.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times: now, a date text to milliseconds, and a duration as a clock.
 */
public class TimeDateUtils {

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /** The text in the pattern as milliseconds; 0 when it does not parse. */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A duration as mm:ss, or HH:mm:ss from one hour on. */
    public static String clockToString(long millis) {
        // Negative input is clamped to 0; e.g. 3,725,000 ms is 3725 s, so h 1, m 2, s 5 and the
        // text 01:02:05.
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }
}
