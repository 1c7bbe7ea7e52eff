/*
 * Bottom sheet where the user picks one of two payment options and confirms. pay_type starts at
 * -1, meaning nothing is picked. Tapping the WeChat row sets it to 2 and the Alipay row sets it to
 * 1, swapping the check icons. Confirming with nothing picked shows a toast and keeps the sheet
 * open; otherwise the sheet dismisses and then passes pay_type to the callback. The sheet slides
 * up from the bottom on show and down on dismiss.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopPayBinding;
import com.synoria.our.banquet.ui.common.callback.OnPayMethodCallback;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PayPop extends BasePopupWindow {

    private PopPayBinding binding;
    /**
     * -1 means no choice yet, and only 1 or 2 are assigned later. Nothing in this class resets it,
     * so a choice persists across repeated shows of the same instance.
     */
    private int pay_type = -1;


    /**
     * May be null; the confirm handler checks before calling it.
     */
    private final OnPayMethodCallback onPayMethodCallback;

    public PayPop(Context context, OnPayMethodCallback onPayMethodCallback) {
        super(context);
        this.onPayMethodCallback = onPayMethodCallback;
        setContentView(createPopupById(R.layout.pop_pay));
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        // With outside taps and back press disabled, this class closes the sheet only through the
        // close button or a confirmed choice.
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public PayPop(Fragment fragment, OnPayMethodCallback onPayMethodCallback) {
        super(fragment);
        this.onPayMethodCallback = onPayMethodCallback;
        setContentView(createPopupById(R.layout.pop_pay));
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopPayBinding.bind(contentView);

        binding.close.setOnClickListener(view -> dismiss());
        binding.llWechat.setOnClickListener(view -> {
            // Skips the icon update when WeChat is already selected, so tapping it again changes
            // nothing.
            if (pay_type != 2) {
                pay_type = 2;
                binding.wechatImg.setImageResource(R.mipmap.icon_login_check);
                binding.alipayImg.setImageResource(R.mipmap.icon_login_uncheck);
            }
        });
        binding.llAlipay.setOnClickListener(view -> {
            // Same guard for Alipay; each row sets its own icon to checked and the other to
            // unchecked, so at most one shows as checked.
            if (pay_type != 1) {
                pay_type = 1;
                binding.wechatImg.setImageResource(R.mipmap.icon_login_uncheck);
                binding.alipayImg.setImageResource(R.mipmap.icon_login_check);
            }
        });
        binding.sure.setOnClickListener(view -> {
            // -1 is the unchosen state; the toast asks for a choice and the sheet stays open.
            if (pay_type == -1) {
                ToastUtils.show("请选择支付方式");
            } else {
                // The sheet is dismissed before the callback runs. With a null callback the choice
                // is simply dropped.
                dismiss();
                if (onPayMethodCallback != null) onPayMethodCallback.onPayMethod(pay_type);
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
        // Released after the parent teardown so the destroyed views are not kept alive.
        binding = null;
    }
}
