/*
 * Startup screen: restores a saved user, plays a start sound, and routes to the next screen. It
 * routes after a one-second delay if the privacy prompt was accepted before, or right after
 * acceptance otherwise. Routing depends on the "merchant_change" flag and on whether a user is
 * restored.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivitySplashBinding;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.callback.OnPrivacyCallback;
import com.synoria.our.banquet.ui.main.widgets.PrivacyPop;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 启动页面
 */
public class SplashActivity extends AppCompatActivity implements OnPrivacyCallback {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0F)
                .init();
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        // The stored user JSON is parsed back into UserInfo before routing, so doSomething can
        // tell whether someone is logged in.
        if (!TextUtils.isEmpty(SPUtils.getString("userInfo"))) {
            UserInfo.setUserInfos(new Gson().fromJson(SPUtils.getString("userInfo"), UserInfo.class));
        }
        MediaPlayer mp = MediaPlayer.create(this, R.raw.start);
        mp.start();
        // A stored "privacy" value means the prompt was accepted before. Otherwise PrivacyPop is
        // shown, and its agree callback routes immediately with no delay.
        if (!TextUtils.isEmpty(SPUtils.getString("privacy"))) {
            binding.getRoot().postDelayed(this::doSomething, 1000);
        } else {
            new PrivacyPop(this, this).showPopupWindow();
        }
    }

    private void doSomething() {
        // With no "merchant_change" value the main tabs open. Otherwise the merchant index opens
        // if a user was restored, and login opens if not. finish() removes the splash from the
        // back stack.
        Intent intent = new Intent(this, TextUtils.isEmpty(SPUtils.getString("merchant_change")) ?
                MainActivity.class :
                UserInfo.getUserInfos() == null ? LoginActivity.class : MerchantsIndexActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPrivacyAgree() {
        doSomething();
    }
}
