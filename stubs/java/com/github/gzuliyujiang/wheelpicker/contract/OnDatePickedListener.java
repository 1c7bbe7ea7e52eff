package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for the AndroidPicker library's date listener: month is 1-12. */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
