package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DatimeEntity (not served by any registry): a day and
 * a time of day, to the minute.
 */
public class DatimeEntity extends DateEntity {

    private DatimeEntity(Calendar calendar) {
        super(calendar);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static DatimeEntity minuteOnFuture(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        return new DatimeEntity(c);
    }

    public static DatimeEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DatimeEntity(c);
    }
}
