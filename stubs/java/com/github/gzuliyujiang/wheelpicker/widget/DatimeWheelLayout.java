package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DatimeWheelLayout (not served by any registry): the
 * date wheels followed by hour and minute wheels, the whole kept within the range.
 */
public class DatimeWheelLayout extends DateWheelLayout {

    private final NumberPicker hourWheel, minuteWheel;
    private final TextView hourLabel, minuteLabel;

    public DatimeWheelLayout(Context context) {
        super(context);
        hourWheel = wheel();
        hourLabel = label();
        minuteWheel = wheel();
        minuteLabel = label();
        setSelected(Calendar.getInstance());
    }

    /**
     * The mode is ignored, so this stub always shows 24-hour hour and minute wheels with no
     * seconds; the library's mode picks those wheels.
     */
    public void setTimeMode(int mode) {
    }

    /**
     * The seconds label is dropped, since this stub has no seconds wheel.
     */
    public void setTimeLabel(String hour, String minute, String second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
    }

    @Override
    public Calendar getSelected() {
        Calendar c = super.getSelected();
        if (hourWheel != null) {
            c.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
            c.set(Calendar.MINUTE, minuteWheel.getValue());
        }
        return c;
    }

    @Override
    protected void setSelected(Calendar c) {
        if (hourWheel == null) {
            super.setSelected(c);
            return;
        }
        long millis = Math.max(start, Math.min(c.getTimeInMillis(), end));
        c.setTimeInMillis(millis);
        super.setSelected((Calendar) c.clone());
        set(hourWheel, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        set(minuteWheel, 0, 59, c.get(Calendar.MINUTE));
    }
}
