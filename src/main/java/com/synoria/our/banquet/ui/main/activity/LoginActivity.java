/*
 * Signs a user in with account and password in one of two modes, chosen by the stored
 * "merchant_change" string: empty means ordinary account login, non-empty means merchant login.
 * The mode decides which views show, where a successful login leads and how back behaves. Both
 * text watchers and the agreement checkbox call checkLoginClick, which keeps canLoginClick and the
 * login button's background in step. The login click does nothing unless that flag is set. On
 * success the returned user is stored through UserInfo.setUserInfos before moving on.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityLoginBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.synoria.our.banquet.utils.SPUtils;
import com.synoria.our.banquet.utils.TextviewNoUnderlineSpan;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

/**
 * 登入页面
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginBinding binding;
    /**
     * Starts false, so login stays locked until the agreement icon is tapped once.
     */
    private boolean isAgreementCheck = false;
    /**
     * Written only by checkLoginClick; this, not the button's enabled state, is what gates login.
     */
    private boolean canLoginClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .keyboardEnable(true)
                .init();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
    }

    private void initView() {
        // Each view reads the preference on its own. With an empty value (user mode), back and
        // rlUser show and change is gone; in merchant mode, back and rlUser are INVISIBLE, keeping
        // their space, and change shows.
        binding.back.setVisibility(TextUtils.isEmpty(SPUtils.getString("merchant_change")) ? View.VISIBLE : View.INVISIBLE);
        binding.title.setText(TextUtils.isEmpty(SPUtils.getString("merchant_change")) ? "账号登录" : "商家账号登录");
        binding.rlUser.setVisibility(TextUtils.isEmpty(SPUtils.getString("merchant_change")) ? View.VISIBLE : View.INVISIBLE);
        binding.change.setVisibility(TextUtils.isEmpty(SPUtils.getString("merchant_change")) ? View.GONE : View.VISIBLE);
        // 129 is the starting type; the see toggle flips between 129 and 128 and pairs 129 with
        // the icon_login_pwd_unsee image.
        binding.etPwd.setInputType(129);
        initAgreement();
    }

    private void initListener() {
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit, so clearing either field turns the button back to
                // its inactive background.
                checkLoginClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.back.setOnClickListener(this);
        binding.see.setOnClickListener(this);
        binding.check.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.change.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // getActivity returns null when no MainActivity is tracked; one is started so that
            // finishing here still leaves the main page open.
            if (ActivityManager.getAppInstance().getActivity(MainActivity.class) == null) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else if (v.getId() == R.id.see) {
            binding.etPwd.setInputType(binding.etPwd.getInputType() == 129 ? 128 : 129);
            // The type is read after it is set, so the icon matches the new state.
            binding.see.setImageResource(binding.etPwd.getInputType() == 129 ? R.mipmap.icon_login_pwd_unsee : R.mipmap.icon_login_pwd_see);
        } else if (v.getId() == R.id.check) {
            // The icon is chosen from the old value before the flip: if it was unchecked, the
            // checked icon is shown.
            binding.check.setImageResource(isAgreementCheck ? R.mipmap.icon_login_uncheck : R.mipmap.icon_login_check);
            isAgreementCheck = !isAgreementCheck;
            checkLoginClick();
        } else if (v.getId() == R.id.login) {
            if (!canLoginClick) {
                return;
            }
            // ClickUtil.isFastClick drops rapid repeat taps so one tap sends one login request.
            if (ClickUtil.isFastClick()) {
                return;
            }
            LoadingPop loadingPop = new LoadingPop(this);
            loadingPop.showPopupWindow();
            HttpRequest.login(this, binding.etAccount.getText().toString(), binding.etPwd.getText().toString(), new HttpCallBack<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                    UserInfo.setUserInfos(userInfo);
                    // Merchant mode always opens MerchantsIndexActivity. User mode opens
                    // MainActivity only when none is tracked; otherwise finishing returns to the
                    // existing one.
                    if (!TextUtils.isEmpty(SPUtils.getString("merchant_change"))) {
                        //商家中心
                        startActivity(new Intent(LoginActivity.this, MerchantsIndexActivity.class));
                    } else if (ActivityManager.getAppInstance().getActivity(MainActivity.class) == null) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                    finish();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });
        } else if (v.getId() == R.id.register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (v.getId() == R.id.forget) {
            startActivity(new Intent(this, ForgetActivity.class));
        } else if (v.getId() == R.id.change) {
            // Every mode check tests emptiness, so storing "" switches later visits back to user
            // login.
            SPUtils.set("merchant_change", "");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void initAgreement() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Offsets count characters: 《平台协议》 spans 7–12 and 《免责声明》 spans 14–19, with end indexes 13
        // and 20 exclusive. Changing this text means moving all six span ranges below.
        ssb.append("我已阅读并同意《平台协议》和《免责声明》");
        //点击
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                // The platform agreement link passes type 1 and the disclaimer link passes 2.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //去除下划线
        ssb.setSpan(new TextviewNoUnderlineSpan(), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TextviewNoUnderlineSpan(), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //修改颜色
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_626262)), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_626262)), 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(ssb);
    }

    private void checkLoginClick() {
        // Login is allowed only when all three hold: agreement ticked, account non-empty and
        // password non-empty.
        if (!isAgreementCheck) {
            canLoginClick = false;
        } else if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            canLoginClick = false;
        } else if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
            canLoginClick = false;
        } else {
            canLoginClick = true;
        }
        binding.login.setBackgroundResource(canLoginClick ? R.drawable.bg_a40001_10dp : R.drawable.bg_4ca40001_10dp);
    }

    @Override
    public void onBackPressed() {
        // Merchant mode uses default back behaviour; user mode mirrors the back button, reopening
        // MainActivity if none is tracked.
        if (!TextUtils.isEmpty(SPUtils.getString("merchant_change"))) {
            super.onBackPressed();
        } else {
            if (ActivityManager.getAppInstance().getActivity(MainActivity.class) == null) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }
}
