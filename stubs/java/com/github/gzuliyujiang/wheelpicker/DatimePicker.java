package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library's DatimePicker (not served by any registry): a dialog
 * with a DatimeWheelLayout; confirming hands the picked date and time to the listener.
 */
public class DatimePicker extends DatePicker {

    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity, new DatimeWheelLayout(activity));
    }

    @Override
    public DatimeWheelLayout getWheelLayout() {
        return (DatimeWheelLayout) super.getWheelLayout();
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk(Calendar c) {
        if (listener != null) {
            // The second is always 0 here, since this stub has no seconds wheel; the library's
            // picker can show and report seconds.
            listener.onDatimePicked(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0);
        }
    }
}
