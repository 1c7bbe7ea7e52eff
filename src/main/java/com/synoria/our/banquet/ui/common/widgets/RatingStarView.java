/*
 * Always shows exactly five star characters; the count only decides where the two color spans
 * split.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A merchant's stars: five stars, the first starNum of them filled.
 */
public class RatingStarView extends AppCompatTextView {

    private static final int MAX = 5;

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the XML attributes are applied, so any text set in the layout is replaced by
        // five unfilled stars.
        setStarNum(0);
    }

    public void setStarNum(Integer starNum) {
        // Null counts as 0, and values are clamped to 0..5. For example, 3 fills stars 0–2 and
        // leaves 3–4 unfilled; 7 becomes 5, which leaves the second span empty.
        int n = Math.max(0, Math.min(MAX, starNum == null ? 0 : starNum));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX; i++) {
            stars.append('★');
        }
        SpannableString text = new SpannableString(stars);
        text.setSpan(new ForegroundColorSpan(0xFFA40001), 0, n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(0xFFDDDDDD), n, MAX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
