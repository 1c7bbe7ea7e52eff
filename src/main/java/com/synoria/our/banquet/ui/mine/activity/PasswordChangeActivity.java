/*
 * Changes the user's password using three fields: the current password, the new one, and the new
 * one repeated. Each field's text watcher calls checkSaveStatus, which allows saving only when all
 * three fields are non-empty. The save click then requires the two new entries to match before
 * anything is sent, and a loading popup stays up until the server answers. Success shows the
 * server message and closes the screen, while failure shows the error and keeps the fields for
 * another try.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityPasswordChangeBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class PasswordChangeActivity extends AppCompatActivity {

    ActivityPasswordChangeBinding binding;
    /**
     * Only checkSaveStatus updates this, and the save click ignores taps while it is false.
     */
    private boolean canSaveClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0)
                .keyboardEnable(true)
                .init();
        binding = ActivityPasswordChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());

        // The three watchers are identical, so an edit in any field re-evaluates the save state.
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPwdNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPwdNewAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.save.setOnClickListener(v -> {
            if (canSaveClick) {
                // The check is an exact string comparison, so spaces count. A mismatch returns
                // before the loading popup is created, so no popup is left showing.
                if (!binding.etPwdNew.getText().toString().equals(binding.etPwdNewAgain.getText().toString())) {
                    ToastUtils.show("两次密码不一致！");
                    return;
                }
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // Sends the current and the new password; the third field must match the new
                // one before anything is sent.
                HttpRequest.changeUserPwd(this, binding.etPwd.getText().toString(), binding.etPwdNew.getText().toString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        // The popup is dismissed in both outcomes, but only success closes the
                        // activity, and it sets no result.
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            }
        });
    }

    private void initData() {
    }

    private void checkSaveStatus() {
        // All three fields must be non-empty. For example, current and new filled with the repeat
        // left blank keeps save disabled and grey. Whether the new entries match is checked only
        // at click time.
        if (!TextUtils.isEmpty(binding.etPwd.getText().toString()) && !TextUtils.isEmpty(binding.etPwdNew.getText().toString()) && !TextUtils.isEmpty(binding.etPwdNewAgain.getText().toString())) {
            canSaveClick = true;
            binding.save.setTextColor(getResources().getColor(R.color.color_232323));
        } else {
            canSaveClick = false;
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
    }
}
