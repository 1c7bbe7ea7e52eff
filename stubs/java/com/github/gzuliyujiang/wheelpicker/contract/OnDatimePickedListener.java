package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for the AndroidPicker library's date-and-time listener: month is 1-12. */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
