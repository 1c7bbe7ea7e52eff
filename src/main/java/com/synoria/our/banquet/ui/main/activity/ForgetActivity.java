/*
 * First step of password recovery: the user types an 11-character account number and requests a
 * message code through HttpRequest.getMsgCode. On success the activity moves to
 * ForgetVerifyActivity, passing the number and the returned msgId. A text watcher keeps
 * canGetCodeClick and the button background in step with the input, and onClick checks that flag
 * before sending anything. The activity registers with ActivityManager and stays open after
 * starting the next screen, so ForgetResetActivity can later close it through
 * ActivityManager.finishActivity.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityForgetBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.Objects;

public class ForgetActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityForgetBinding binding;
    /**
     * True only while the account field holds exactly 11 characters; it gates the code request in
     * onClick.
     */
    private boolean canGetCodeClick = false;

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
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
    }

    private void initListener() {
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself instead of s. A length of exactly 11 enables the button,
                // so 10 or 12 characters leave it disabled with the faded background.
                if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etAccount.getText()).toString()) && binding.etAccount.getText().length() == 11) {
                    binding.getCode.setBackgroundResource(R.drawable.bg_a40001_10dp);
                    canGetCodeClick = true;
                } else {
                    binding.getCode.setBackgroundResource(R.drawable.bg_4ca40001_10dp);
                    canGetCodeClick = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.back.setOnClickListener(this);
        binding.getCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.get_code) {
            // Taps are ignored while the input is invalid, and also when ClickUtil.isFastClick
            // reports a fast repeated tap.
            if (canGetCodeClick) {
                if (!ClickUtil.isFastClick()) {
                    // A new loading popup is created for each request and dismissed in both
                    // callbacks.
                    LoadingPop loadingPop = new LoadingPop(this);
                    loadingPop.showPopupWindow();
                    HttpRequest.getMsgCode(this, "2", Objects.requireNonNull(binding.etAccount.getText()).toString(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String msgId, String msg) {
                            loadingPop.dismiss();
                            ToastUtils.show(msg);
                            // The next screen receives the typed number together with the msgId
                            // returned on success; this activity is not finished here.
                            Intent intent = new Intent(ForgetActivity.this, ForgetVerifyActivity.class);
                            intent.putExtra("phone", Objects.requireNonNull(binding.etAccount.getText()).toString());
                            intent.putExtra("msgId", msgId);
                            startActivity(intent);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            loadingPop.dismiss();
                            ToastUtils.show(msg);
                        }
                    });
                }
            }
        }
    }

    private void initView() {

    }
}
