/*
 * Shows a bottom popup that displays the phone number it was built with and offers cancel or dial.
 * The constructor sets the layout and bottom gravity. The popup library then calls onViewCreated
 * to bind the views and attach listeners, and onDestroy drops the binding.
 */
package com.synoria.our.banquet.ui.mine.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopMineServiceBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet showing the service phone; a tap on it opens the dialler with the number.
 */
public class MineServicePop extends BasePopupWindow {

    /**
     * Set in onViewCreated and cleared in onDestroy, so it is usable only between those calls.
     */
    private PopMineServiceBinding binding;
    private final String phone;

    public MineServicePop(Context context, String phone) {
        super(context);
        this.phone = phone;
        // phone is assigned before this call, so it is already set if onViewCreated runs while the
        // content view is being installed.
        setContentView(createPopupById(R.layout.pop_mine_service));
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopMineServiceBinding.bind(contentView);
        binding.call.setText(phone);
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.call.setOnClickListener(view -> {
            // Dismissing first means the popup is gone when the dialler appears. ACTION_DIAL only
            // fills in the number; the user still places the call.
            dismiss();
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
