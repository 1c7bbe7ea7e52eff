package com.github.gzuliyujiang.wheelpicker;

import android.app.AlertDialog;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DatePicker (not served by any registry): a dialog with
 * a DateWheelLayout; confirming hands the picked year, month (1-12) and day to the listener.
 */
public class DatePicker {

    protected final Context context;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Context context) {
        this(context, new DateWheelLayout(context));
    }

    protected DatePicker(Context context, DateWheelLayout wheelLayout) {
        this.context = context;
        this.wheelLayout = wheelLayout;
    }

    /**
     * The width is ignored in this stub, while the library's picker sizes its dialog body by it.
     */
    public void setBodyWidth(int dp) {
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    protected void onOk(Calendar c) {
        if (listener != null) {
            listener.onDatePicked(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> onOk(wheelLayout.getSelected()))
                .show();
    }
}
