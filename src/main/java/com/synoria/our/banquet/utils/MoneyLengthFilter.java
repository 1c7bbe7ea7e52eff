/*
 * Checks the text the edit would produce; returning null accepts the edit.
 */
package com.synoria.our.banquet.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount typed into a field to at most the given number of decimals.
 */
public class MoneyLengthFilter implements InputFilter {

    private final int decimals;

    public MoneyLengthFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // With decimals 2, typing 5 into 12.34 gives 12.345, which has 6 - 2 - 1 = 3 digits after
        // the dot, so it is refused.
        if (result.equals(".") || (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimals))) {
            // Returning the replaced slice leaves the field unchanged; this also blocks deleting
            // the 1 from 1., which would leave a lone dot.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
