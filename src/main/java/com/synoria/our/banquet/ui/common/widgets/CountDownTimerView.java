/*
 * Drives a TextView from a CountDownTimer. While counting, the view shows a formatted seconds-left
 * text and cannot be clicked; on finish it shows the fixed text again. Whether the finished view
 * is clickable, and which colours are used, depends on whether beforeColor equals the color_a40001
 * resource id. setBeforeColor can change that choice while the timer runs.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.synoria.our.banquet.R;

public class CountDownTimerView extends CountDownTimer {

    private final TextView textView;
    private final String before;
    private final String after;
    /**
     * Holds a colour resource id, not a colour value. It is not final because setBeforeColor may
     * replace it during a countdown.
     */
    private int beforeColor;
    private final int afterColor;

    public CountDownTimerView(long millisInFuture, long countDownInterval, TextView textView,
                              String before, int beforeColor, String after, int afterColor) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.before = before;
        this.after = after;
        this.beforeColor = beforeColor;
        this.afterColor = afterColor;
    }

    public void setBeforeColor(int beforeColor) {
        this.beforeColor = beforeColor;
        // Applies the tick colour at once, using the same rule as onTick: afterColor when
        // beforeColor is color_a40001, otherwise color_bbbbbb.
        textView.setTextColor(textView.getContext().getResources().getColor(beforeColor == R.color.color_a40001 ? afterColor : R.color.color_bbbbbb));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // The after string is a format for the whole seconds left, and the division truncates. For
        // example, 59,400 ms left shows 59.
        textView.setText(String.format(after, (int) (millisUntilFinished / 1000)));
        textView.setTextColor(textView.getContext().getResources().getColor(beforeColor == R.color.color_a40001 ? afterColor : R.color.color_bbbbbb));
    }

    @Override
    public void onFinish() {
        textView.setText(before);
        // The view becomes clickable again only when beforeColor is color_a40001; any other colour
        // leaves it disabled after the countdown.
        textView.setClickable(beforeColor == R.color.color_a40001);
        textView.setTextColor(textView.getContext().getResources().getColor(beforeColor));
    }
}
