/*
 * Bottom-anchored popup offering two category choices. Tapping either option first dismisses the
 * popup, then reports the choice through the OnCategoryCallback given to the constructor. The
 * layout is inflated in the constructor, and onViewCreated binds that content view and attaches
 * the two click listeners. onDestroy drops the binding. The show and dismiss animations slide the
 * content in from, and out to, the bottom edge.
 */
package com.synoria.our.banquet.ui.merchant.index.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopCategoryBinding;
import com.synoria.our.banquet.ui.merchant.index.callback.OnCategoryCallback;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CategoryPop extends BasePopupWindow {

    /**
     * May be null; both click handlers check it before calling, so the popup still closes when no
     * listener was given.
     */
    private final OnCategoryCallback onCategoryCallback;
    private PopCategoryBinding binding;

    public CategoryPop(Context context, OnCategoryCallback onCategoryCallback) {
        super(context);
        this.onCategoryCallback = onCategoryCallback;
         setContentView(createPopupById(R.layout.pop_category));
        // Places the popup at the bottom of the window, matching the slide-from-bottom show
        // animation.
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopCategoryBinding.bind(contentView);

        // Each option closes the popup before notifying, so the popup is already closing when the
        // callback runs.
        binding.normal.setOnClickListener(v -> {
            dismiss();
            if (onCategoryCallback != null) {
                onCategoryCallback.onCategoryNormal();
            }
        });

        binding.farmhouse.setOnClickListener(v -> {
            dismiss();
            if (onCategoryCallback != null) {
                onCategoryCallback.onCategoryFarmhouse();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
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
        // Cleared so the popup no longer holds the inflated views after it is destroyed.
        binding = null;
    }
}
