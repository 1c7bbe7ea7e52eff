/*
 * Shows the settings screen: a back button, two rows that open AgreementActivity with different
 * "type" extras, a row that opens PasswordChangeActivity, and two account actions. Logout and
 * account deletion each run the same sequence: a WarningPop asks for confirmation, a LoadingPop
 * covers the network request and is dismissed in both callbacks, and on success the cached
 * UserInfo is cleared. What happens next depends on whether the "merchant_change" preference holds
 * a non-empty string: if it does, every registered activity is closed and a fresh screen is
 * started; otherwise only this screen closes.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivitySettingBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.main.activity.AgreementActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class SettingActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before initListener runs, so every click listener below can read views
     * from it.
     */
    ActivitySettingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the status bar a white background with dark icons, and fitsSystemWindows keeps the
        // layout from drawing under the bar.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here lets the finishAllActivity calls below close this screen together with
        // the rest of the stack.
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {

    }

    private void initListener() {
        //返回
        binding.back.setOnClickListener(view -> finish());
        binding.rlUser.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            // AgreementActivity picks what to show from the integer "type" extra; this row passes
            // 4 and the next row passes 3.
            intent.putExtra("type",4);
            startActivity(intent);
        });
        binding.rlPrivacy.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type",3);
            startActivity(intent);
        });
        binding.rlChange.setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, PasswordChangeActivity.class));
        });
        binding.signOut.setOnClickListener(view -> {
            // The lambda runs only after the user confirms in the popup, so nothing is sent to the
            // server before that.
            WarningPop warningPop = new WarningPop(SettingActivity.this, "确认要退出登录吗 ？", () -> {
                LoadingPop loadingPop = new LoadingPop(SettingActivity.this);
                loadingPop.showPopupWindow();
                // Sends the current user's uid, so UserInfo.getUserInfos() must return a logged-in
                // user at this point.
                HttpRequest.userExit(SettingActivity.this, UserInfo.getUserInfos().getUid(), new HttpCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        // The cached user is dropped only after the server accepts the logout, so
                        // a failed request leaves the session as it was.
                        UserInfo.setUserInfos(null);
                        // A non-empty "merchant_change" value restarts the app flow at
                        // LoginActivity; otherwise finish() returns to the previous screen. Unlike
                        // the deletion path, this branch leaves the preference unchanged.
                        if(!TextUtils.isEmpty(SPUtils.getString("merchant_change"))){
                            // finish() only takes effect after this callback returns, so
                            // startActivity on the next line can still use this activity as its
                            // context.
                            ActivityManager.getAppInstance().finishAllActivity();
                            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the loader is closed and the server message is shown, and no
                        // local state changes.
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            });
            warningPop.showPopupWindow();
        });
        binding.logOut.setOnClickListener(view -> {
            WarningPop warningPop = new WarningPop(SettingActivity.this, "确认要注销账号吗 ？", () -> {
                LoadingPop loadingPop = new LoadingPop(SettingActivity.this);
                loadingPop.showPopupWindow();
                // Unlike userExit, this request takes no uid argument.
                HttpRequest.userDel(SettingActivity.this, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        UserInfo.setUserInfos(null);
                        if(!TextUtils.isEmpty(SPUtils.getString("merchant_change"))){
                            // The preference is emptied before the restart, so later checks of
                            // "merchant_change" take the plain-finish branch.
                            SPUtils.set("merchant_change","");
                            ActivityManager.getAppInstance().finishAllActivity();
                            // After deletion the new stack starts at MainActivity, not
                            // LoginActivity as in the logout path.
                            startActivity(new Intent(SettingActivity.this, MainActivity.class));
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            });
            warningPop.showPopupWindow();
        });
    }

    private void initData() {

    }



}
