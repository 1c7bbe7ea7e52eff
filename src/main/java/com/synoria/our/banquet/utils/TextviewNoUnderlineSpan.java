/*
 * Overrides the draw state to turn the underline off, so the covered text, links included, is
 * drawn without one.
 */
package com.synoria.our.banquet.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Takes the underline off the text it covers (for links in the agreements' text).
 */
public class TextviewNoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
