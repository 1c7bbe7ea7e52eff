/*
 * Centered popup that the user can close only through its own buttons: agree dismisses it and then
 * calls the optional callback, while cancel only dismisses. The view binding is created when the
 * content view is built and released on destroy.
 */
package com.synoria.our.banquet.ui.main.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopLocationTipBinding;
import com.synoria.our.banquet.ui.main.callback.OnLocationTipCallback;

import razerdp.basepopup.BasePopupWindow;

public class LocationTipPop extends BasePopupWindow {

    private final OnLocationTipCallback onLocationTipCallback;
    private PopLocationTipBinding binding;

    public LocationTipPop(Context context, OnLocationTipCallback onLocationTipCallback) {
        super(context);
        this.onLocationTipCallback = onLocationTipCallback;
        setContentView(createPopupById(R.layout.pop_location_tip));
        setPopupGravity(Gravity.CENTER);
        // Outside taps and back presses are disabled, so one of the two buttons must be chosen.
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopLocationTipBinding.bind(contentView);

        binding.agree.setOnClickListener(v -> {
            dismiss();

            if (null != onLocationTipCallback) {
                onLocationTipCallback.onLocationRight();
            }
        });

        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view is no longer referenced.
        binding = null;
    }

}
