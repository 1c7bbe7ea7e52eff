/*
 * A CountDownTimer that writes the remaining time into the given TextView on each tick and the
 * timeout text when it finishes; nothing changes until start() is called.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.synoria.our.banquet.utils.TimeDateUtils;

/**
 * Counts down an unpaid order's time left to pay in a TextView; at zero it reads as timed out.
 */
public class PayTimerView extends CountDownTimer {

    private final TextView textView;

    public PayTimerView(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // TimeDateUtils.clockToString decides how the remaining milliseconds are formatted.
        textView.setText(TimeDateUtils.clockToString(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("已超时，未支付");
    }
}
