package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DateWheelLayout (not served by any registry): year,
 * month and day wheels (android.widget.NumberPicker) kept within a range. Date mode 0 shows year,
 * month and day; mode 2 shows month and day.
 */
public class DateWheelLayout extends LinearLayout {

    protected final NumberPicker yearWheel, monthWheel, dayWheel;
    protected final TextView yearLabel, monthLabel, dayLabel;
    protected long start = Long.MIN_VALUE, end = Long.MAX_VALUE;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel();
        yearLabel = label();
        monthWheel = wheel();
        monthLabel = label();
        dayWheel = wheel();
        dayLabel = label();
        setSelected(Calendar.getInstance());
    }

    protected NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setOnValueChangedListener((p, o, n) -> setSelected(getSelected()));
        addView(picker);
        return picker;
    }

    protected TextView label() {
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    /**
     * Only mode 2 changes anything here; the library's mode 1 shows year and month and hides the
     * day, while here it shows all three wheels.
     */
    public void setDateMode(int mode) {
        int visibility = mode == 2 ? GONE : VISIBLE;
        yearWheel.setVisibility(visibility);
        yearLabel.setVisibility(visibility);
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue.toTimeInMillis();
        end = endValue.toTimeInMillis();
        setSelected(getSelected());
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof NumberPicker && android.os.Build.VERSION.SDK_INT >= 29) {
                ((NumberPicker) getChildAt(i)).setTextColor(color);
            }
        }
    }

    /**
     * The selected row gets no color of its own in this stub; it only repeats setTextColor for
     * every row.
     */
    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }

    /**
     * The flag is ignored here; in the library it decides whether the later wheels reset when an
     * earlier one turns.
     */
    public void setResetWhenLinkage(boolean reset) {
    }

    public TextView getYearLabelView() {
        return yearLabel;
    }

    public TextView getMonthLabelView() {
        return monthLabel;
    }

    /** The wheels' date, as a calendar. */
    public Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Sets the wheels to the date, moved into the range, and limits each wheel to the range. */
    protected void setSelected(Calendar c) {
        long millis = Math.max(startDay(), Math.min(c.getTimeInMillis(), end));
        c.setTimeInMillis(millis);
        Calendar s = Calendar.getInstance(), e = Calendar.getInstance();
        s.setTimeInMillis(start == Long.MIN_VALUE ? millis : start);
        e.setTimeInMillis(end == Long.MAX_VALUE ? millis : end);
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1;
        set(yearWheel, start == Long.MIN_VALUE ? year - 100 : s.get(Calendar.YEAR),
                end == Long.MAX_VALUE ? year + 100 : e.get(Calendar.YEAR), year);
        boolean firstYear = start != Long.MIN_VALUE && year == s.get(Calendar.YEAR);
        boolean lastYear = end != Long.MAX_VALUE && year == e.get(Calendar.YEAR);
        set(monthWheel, firstYear ? s.get(Calendar.MONTH) + 1 : 1, lastYear ? e.get(Calendar.MONTH) + 1 : 12, month);
        boolean firstMonth = firstYear && month == s.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == e.get(Calendar.MONTH) + 1;
        set(dayWheel, firstMonth ? s.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? e.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_MONTH));
    }

    private long startDay() {
        if (start == Long.MIN_VALUE) {
            return start;
        }
        Calendar s = Calendar.getInstance();
        s.setTimeInMillis(start);
        s.set(Calendar.HOUR_OF_DAY, 0);
        s.set(Calendar.MINUTE, 0);
        s.set(Calendar.SECOND, 0);
        s.set(Calendar.MILLISECOND, 0);
        return s.getTimeInMillis();
    }

    protected static void set(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(value, max)));
    }
}
