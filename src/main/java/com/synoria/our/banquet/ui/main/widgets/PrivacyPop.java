/*
 * Blocking, centered consent popup whose text carries two tappable, recoloured agreement titles
 * that open AgreementActivity with type 3 or 4. Agree stores privacy=1 through SPUtils, dismisses
 * and then notifies the optional callback; cancel finishes the hosting activity, so the only ways
 * out are consenting or leaving. The binding exists from onViewCreated until onDestroy, and
 * initAgreement must run after it is bound.
 */
package com.synoria.our.banquet.ui.main.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopPrivacyBinding;
import com.synoria.our.banquet.ui.main.activity.AgreementActivity;
import com.synoria.our.banquet.ui.main.callback.OnPrivacyCallback;
import com.synoria.our.banquet.utils.SPUtils;
import com.synoria.our.banquet.utils.TextviewNoUnderlineSpan;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPop extends BasePopupWindow {

    private final OnPrivacyCallback onPrivacyCallback;
    private PopPrivacyBinding binding;

    public PrivacyPop(Context context, OnPrivacyCallback onPrivacyCallback) {
        super(context);
        this.onPrivacyCallback = onPrivacyCallback;
        setContentView(createPopupById(R.layout.pop_privacy));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopPrivacyBinding.bind(contentView);

        initAgreement();

        binding.agree.setOnClickListener(v -> {
            // The flag is written before dismissing and before the callback, so it is already
            // stored when the callback runs.
            SPUtils.set("privacy", "1");
            dismiss();

            if (null != onPrivacyCallback) {
                onPrivacyCallback.onPrivacyAgree();
            }
        });

        // getContext() is the host activity here, so declining closes that screen rather than just
        // the popup.
        binding.cancel.setOnClickListener(v -> getContext().finish());
    }

    /**
     * Builds the agreement text with hard-coded character offsets: any edit to the string before a
     * title shifts it, and the offsets 34, 43, 44 and 53 must then be recounted.
     */
    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎您使用“咱家宴”App，在您使用“咱家宴”前，您须仔细阅读、理解《咱家宴用户协议》与《咱家宴隐私协议》（以下简称“本协议”）内容。一经您选择接受该协议或使用“咱家宴”，即视为您已经阅读、理解协议内容，并同意与星原示例集团（以下简称“星原集团”）就您使用星原集团向您提供的“咱家宴”服务缔结合约。您在使用“咱家宴”的过程中，应严格遵守本协议相应约定。" +
                "如您没有阅读、理解并接受本协议所有条款，请您不要继续使用咱家宴提供的服务，您使用“咱家宴”提供的服务，即视为您已阅读、理解并同意本协议的约束。");

        // Character ranges of the two agreement titles in the text above
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                Intent intent = new Intent(getContext(), AgreementActivity.class);
                intent.putExtra("type", 3);
                getContext().startActivity(intent);
            }
        }, 44, 53, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The later range 44–53 (nine characters, since span ends are exclusive) also gets
        // TextviewNoUnderlineSpan and a colour span, and its click opens type 3.
        builder.setSpan(new TextviewNoUnderlineSpan(), 44, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_a40001)), 44, 53, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The earlier title range 34–43 opens AgreementActivity with type 4 and gets the same
        // underline and colour treatment.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                Intent intent = new Intent(getContext(), AgreementActivity.class);
                intent.putExtra("type", 4);
                getContext().startActivity(intent);
            }
        }, 34, 43, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new TextviewNoUnderlineSpan(), 34, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_a40001)), 34, 43, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach onClick.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(builder);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
