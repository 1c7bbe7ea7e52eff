/*
 * A bottom-gravity popup for picking one date, which it passes back as text through the callback
 * given to the constructor. Once the layout is set, onViewCreated binds the views and wires three
 * controls. The time row opens a wheel date picker that writes a zero-padded year-month-day string
 * into the time field. Reset clears that field. Confirm dismisses the popup and hands the field's
 * current text, possibly empty, to the callback.
 */
package com.synoria.our.banquet.ui.merchant.workbench.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopOrderFilterBinding;
import com.synoria.our.banquet.ui.merchant.workbench.callback.OnOrderFilterCallback;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class OrderFilterPop extends BasePopupWindow {

    /**
     * Set in onViewCreated and cleared in onDestroy; every listener below reads it, so it is only
     * valid between those two calls.
     */
    private PopOrderFilterBinding binding;
    private final OnOrderFilterCallback onOrderFilterCallback;

    /**
     * The callback may be null, because the confirm handler checks for it before calling.
     */
    public OrderFilterPop(Context context, OnOrderFilterCallback onOrderFilterCallback) {
        super(context);
        this.onOrderFilterCallback = onOrderFilterCallback;
        setContentView(createPopupById(R.layout.pop_order_filter));
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.TOP);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopOrderFilterBinding.bind(contentView);
        binding.llTime.setOnClickListener(view -> {
            // A new picker is built on every click, so its settings and last selection are not
            // kept between openings.
            DatePicker picker = new DatePicker(getContext());
            picker.setBodyWidth(240);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            // year-month-day mode
            wheelLayout.setDateMode(0);
            wheelLayout.setDateLabel("年", "月", "日");
            // The range runs from three years back, using a negative offset, up to today, so
            // future dates cannot be chosen.
            wheelLayout.setRange(DateEntity.yearOnFuture(-3), DateEntity.today());
            wheelLayout.setTextColor(0xCCA40001);
            wheelLayout.setSelectedTextColor(0xFFA40001);
            wheelLayout.getYearLabelView().setTextColor(0xFF999999);
            wheelLayout.getMonthLabelView().setTextColor(0xFF999999);
            wheelLayout.setResetWhenLinkage(false);
            // Month and day are left-padded to two digits, so year Y, month 4 and day 7 produce
            // Y-04-07.
            picker.setOnDatePickedListener((year, month, day) -> binding.time.setText(year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day));
            picker.show();
        });

        // Reset only empties the text, so a later confirm reports an empty string.
        binding.reset.setOnClickListener(view -> binding.time.setText(""));

        // The popup is dismissed first; then the field's text, which is empty when nothing was
        // picked or after a reset, goes to the callback if one was supplied.
        binding.sure.setOnClickListener(view -> {
            dismiss();
            if (onOrderFilterCallback != null) {
                onOrderFilterCallback.onOrderFilter(binding.time.getText().toString());
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
