/*
 * Bottom popup offering two photo sources and a cancel button. Each source button dismisses the
 * popup first and then calls the matching callback method, onPhotoSelect or onPhotoCamere; cancel
 * only dismisses. Show and dismiss use bottom slide animations, matching the BOTTOM gravity.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopUserInfoPhotoChangeBinding;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PhotoMethodPop extends BasePopupWindow {

    private PopUserInfoPhotoChangeBinding binding;

    /**
     * May be null; each click handler checks it, so the popup still closes when no callback is
     * given.
     */
    private final OnPhotoMethodCallback onPhotoMethodCallback;

    public PhotoMethodPop(Context context, OnPhotoMethodCallback onPhotoMethodCallback) {
        super(context);
        this.onPhotoMethodCallback = onPhotoMethodCallback;
        setContentView(createPopupById(R.layout.pop_user_info_photo_change));
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopUserInfoPhotoChangeBinding.bind(contentView);

        binding.cancel.setOnClickListener(view -> dismiss());
        binding.select.setOnClickListener(view -> {
            // Dismisses before calling back, so the callback runs while the popup is already
            // closing.
            dismiss();
            if (onPhotoMethodCallback != null) onPhotoMethodCallback.onPhotoSelect();
        });
        binding.camere.setOnClickListener(view -> {
            dismiss();
            if (onPhotoMethodCallback != null) onPhotoMethodCallback.onPhotoCamere();
        });
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge; the dismiss animation below slides it back toward the
        // bottom.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding after the parent teardown so the destroyed views are no longer
        // referenced.
        binding = null;
    }
}
