/*
 * Shows a centred confirmation popup with a message and either a cancel-plus-confirm pair or a
 * single confirm button, chosen by haveCancel. Each constructor stores the message, the flag and
 * the callback, inflates the layout, and blocks dismissal by outside taps and back presses, so the
 * popup closes only through its buttons. onViewCreated binds the views, applies the message and
 * button layout, and wires the clicks. Either confirm button dismisses and then calls
 * onLogOutSure, while cancel only dismisses. onDestroy drops the binding.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopWarningBinding;
import com.synoria.our.banquet.ui.common.callback.OnPopWarningCallback;

import razerdp.basepopup.BasePopupWindow;

public class WarningPop extends BasePopupWindow {
    private PopWarningBinding binding;
    private final String content;
    private final OnPopWarningCallback onPopWarningCallback;
    /**
     * Defaults to true, so the two constructors without the flag show the cancel-plus-confirm
     * layout.
     */
    private boolean haveCancel = true;

    public WarningPop(Context context, String content, OnPopWarningCallback onPopWarningCallback) {
        super(context);
        this.content = content;
        this.onPopWarningCallback = onPopWarningCallback;
        // content and haveCancel are assigned above this call, so they already hold their values
        // whenever onViewCreated reads them.
        setContentView(createPopupById(R.layout.pop_warning));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public WarningPop(Context context, String content, boolean haveCancel, OnPopWarningCallback onPopWarningCallback) {
        super(context);
        this.content = content;
        this.haveCancel = haveCancel;
        this.onPopWarningCallback = onPopWarningCallback;
        setContentView(createPopupById(R.layout.pop_warning));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public WarningPop(Fragment fragment, String content, OnPopWarningCallback onPopWarningCallback) {
        super(fragment);
        this.content = content;
        this.onPopWarningCallback = onPopWarningCallback;
        setContentView(createPopupById(R.layout.pop_warning));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public WarningPop(Fragment fragment, String content, boolean haveCancel, OnPopWarningCallback onPopWarningCallback) {
        super(fragment);
        this.content = content;
        this.haveCancel = haveCancel;
        this.onPopWarningCallback = onPopWarningCallback;
        setContentView(createPopupById(R.layout.pop_warning));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = PopWarningBinding.bind(contentView);
        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            binding.content.setText(content);
        }

        // The two layouts are exclusive: with haveCancel true, llTip shows and sure2 is hidden;
        // with false, only sure2 shows.
        binding.llTip.setVisibility(haveCancel ? View.VISIBLE : View.GONE);
        binding.sure2.setVisibility(haveCancel ? View.GONE : View.VISIBLE);

        binding.cancel.setOnClickListener(view -> {
            dismiss();
        });

        binding.sure.setOnClickListener(view -> {
            dismiss();
            // The callback may be null; the popup then just closes.
            if (onPopWarningCallback != null) {
                onPopWarningCallback.onLogOutSure();
            }
        });

        binding.sure2.setOnClickListener(view -> {
            dismiss();
            if (onPopWarningCallback != null) {
                onPopWarningCallback.onLogOutSure();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after destruction; the click listeners never read it, so only onViewCreated
        // depends on it.
        binding = null;
    }
}
