/*
 * Final step of password recovery: the user enters a new password twice, and it is sent together
 * with the phone, msgId and msgCode read from the starting intent. The text watchers on both
 * fields call checkLoginClick, which enables the reset button once neither field is empty. Whether
 * the two entries match is checked only when the button is tapped. On success the activity closes
 * ForgetActivity through ActivityManager and then finishes itself.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityForgetResetBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.Objects;

public class ForgetResetActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityForgetResetBinding binding;
    /**
     * phone, msgId and msgCode come from the starting intent and stay null if an extra is missing;
     * they are passed unchanged to HttpRequest.forget.
     */
    private String phone;
    private String msgId;
    private String msgCode;
    /**
     * Set by checkLoginClick; true while both password fields are non-empty.
     */
    private boolean canResetClick = false;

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
        binding = ActivityForgetResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        msgId = getIntent().getStringExtra("msgId");
        msgCode = getIntent().getStringExtra("msgCode");
    }

    private void initListener() {
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers share one check, so editing either field re-evaluates both fields.
                checkLoginClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPwdAgain.addTextChangedListener(new TextWatcher() {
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
        binding.reset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.reset) {
            // Three gates apply in order: both fields filled, not a fast repeated tap, and
            // identical entries. For "abc1" and "abc2" no request is sent, and a "passwords do not
            // match" toast appears instead.
            if (canResetClick) {
                if (!ClickUtil.isFastClick()) {
                    if (binding.etPwd.getText().toString().equals(binding.etPwdAgain.getText().toString())) {
                        LoadingPop loadingPop = new LoadingPop(this);
                        loadingPop.showPopupWindow();
                        // The first field's text is sent as the new password; the second field is
                        // used only for the match check.
                        HttpRequest.forget(this, phone, binding.etPwd.getText().toString(), msgId, msgCode, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                                // ForgetActivity stayed on the stack after it started the next
                                // screen, so it is closed here before this activity finishes.
                                ActivityManager.getAppInstance().finishActivity(ForgetActivity.class);
                                finish();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // On failure the screen stays open with both entries kept, so the
                                // user can tap reset again.
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    } else {
                        ToastUtils.show("两次密码不一致！");
                    }
                }
            }
        }
    }

    /**
     * Only emptiness is checked here, not length or equality; a single space counts as filled,
     * because TextUtils.isEmpty tests only for null or zero length.
     */
    private void checkLoginClick() {
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etPwd.getText()).toString()) && !TextUtils.isEmpty(Objects.requireNonNull(binding.etPwdAgain.getText()).toString())) {
            canResetClick = true;
            binding.reset.setBackgroundResource(R.drawable.bg_a40001_10dp);
        } else {
            canResetClick = false;
            binding.reset.setBackgroundResource(R.drawable.bg_4ca40001_10dp);
        }
    }
}
