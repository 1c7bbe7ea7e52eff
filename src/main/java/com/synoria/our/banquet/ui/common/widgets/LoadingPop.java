/*
 * Centred loading popup that cannot be closed by an outside tap or the back key, so it stays until
 * code dismisses it. Both constructors set it up the same way. The library then calls
 * onViewCreated, which binds the layout and starts the indicator; onDismiss hides the indicator
 * and onDestroy releases the binding.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopLoadingBinding;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPop extends BasePopupWindow {

    private PopLoadingBinding binding;

    public LoadingPop(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_loading));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public LoadingPop(Fragment fragment) {
        super(fragment);
        setContentView(createPopupById(R.layout.pop_loading));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopLoadingBinding.bind(contentView);
        // The binding is assigned only here, so onDismiss depends on this having run before it.
        binding.loading.smoothToShow();
    }

    @Override
    public void onDismiss() {
        binding.loading.smoothToHide();
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the parent teardown so the destroyed views are no longer referenced.
        binding = null;
    }
}
