/*
 * Registration screen that takes a phone account, an SMS code and a password. Text watchers on all
 * three fields call checkLoginClick, which enables or greys out the register button. The account
 * watcher also recolors the code button depending on whether the account has 11 characters.
 * Requesting a code stores the returned msgId and starts a 60-second countdown. Registering sends
 * the account, password, msgId and typed code, and closes the screen on success.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityRegisterBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.CountDownTimerView;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.Objects;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityRegisterBinding binding;
    /**
     * Filled from the getMsgCode response. If no code was requested, it stays empty and is sent
     * that way by register.
     */
    private String msgId = "";
    /**
     * Kept in step with the button background by checkLoginClick; the register click is ignored
     * while it is false.
     */
    private boolean canRegisterClick = false;
    private CountDownTimerView countDownTimerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0F)
                .keyboardEnable(true)
                .init();
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
    }

    private void initView() {
        binding.etPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        // The countdown runs 60,000 ms in 1,000 ms ticks, up to 60 ticks. It uses the first text
        // and color when idle and the "%ds" format while counting.
        countDownTimerView = new CountDownTimerView(60 * 1000, 1000, binding.getCode,
                "获取验证码", R.color.color_a40001, "重新发送(%ds)", R.color.color_626262);
    }

    private void initListener() {
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The account check is by length only: any 11 characters turn the code button red,
                // and fewer or more turn it grey. setBeforeColor keeps the countdown's idle color
                // in step with that.
                checkLoginClick();
                if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etAccount.getText()).toString()) && binding.etAccount.getText().length() == 11) {
                    binding.getCode.setTextColor(getResources().getColor(R.color.color_a40001));
                    countDownTimerView.setBeforeColor(R.color.color_a40001);
                } else {
                    binding.getCode.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                    countDownTimerView.setBeforeColor(R.color.color_bbbbbb);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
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
        binding.getCode.setOnClickListener(this);
        binding.register.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.get_code) {
            // The length check is repeated here because the grey button stays clickable; only the
            // color changes.
            if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etAccount.getText()).toString()) && binding.etAccount.getText().length() == 11) {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // "1" is passed to getMsgCode as a fixed first argument. The countdown starts only
                // after the server responds successfully.
                HttpRequest.getMsgCode(this, "1", Objects.requireNonNull(binding.etAccount.getText()).toString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        msgId = data;
                        countDownTimerView.start();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            } else {
                ToastUtils.show("请输入正确的手机号！");
            }
        } else if (view.getId() == R.id.register) {
            // A register click is skipped if any field is empty or if ClickUtil.isFastClick()
            // reports a rapid repeat.
            if (canRegisterClick && !ClickUtil.isFastClick()) {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // The two empty-string arguments are fixed; only the account, password, msgId and
                // typed code come from this screen.
                HttpRequest.register(this, "",
                        Objects.requireNonNull(binding.etAccount.getText()).toString(), "",
                        Objects.requireNonNull(binding.etPwd.getText()).toString(),
                        msgId, Objects.requireNonNull(binding.etCode.getText()).toString(), new HttpCallBack<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo data, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                                // On success this screen only closes; the returned UserInfo is not
                                // used here.
                                finish();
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

    private void checkLoginClick() {
        // The button is enabled only when all three fields are non-empty; their content is not
        // validated beyond that.
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etAccount.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.etCode.getText()).toString()) &&
                !TextUtils.isEmpty(Objects.requireNonNull(binding.etPwd.getText()).toString())) {
            canRegisterClick = true;
            binding.register.setBackgroundResource(R.drawable.bg_a40001_10dp);
        } else {
            canRegisterClick = false;
            binding.register.setBackgroundResource(R.drawable.bg_4ca40001_10dp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops ticks from updating the button after the screen is gone.
        if (countDownTimerView != null) {
            countDownTimerView.cancel();
            countDownTimerView = null;
        }
    }
}
