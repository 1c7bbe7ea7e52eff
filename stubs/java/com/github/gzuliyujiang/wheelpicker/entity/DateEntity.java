package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DateEntity (not served by any registry): one day.
 */
public class DateEntity {

    final Calendar calendar;

    DateEntity(Calendar calendar) {
        this.calendar = calendar;
    }

    public static DateEntity today() {
        return new DateEntity(Calendar.getInstance());
    }

    public static DateEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DateEntity(c);
    }

    public long toTimeInMillis() {
        return calendar.getTimeInMillis();
    }
}
