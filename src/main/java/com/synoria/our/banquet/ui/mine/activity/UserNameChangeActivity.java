/*
 * Edits the user's nickname. initData prefills the field from the "name" extra. Because it runs
 * after the TextWatcher is attached, the prefilled text immediately sets the clear button and save
 * state. Save sends the text with changeUserName. On success, the activity returns that text under
 * "name" with RESULT_OK and closes.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityUserNameChangeBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class UserNameChangeActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before the listeners are attached, since the TextWatcher and click
     * handlers all read views from it.
     */
    ActivityUserNameChangeBinding binding;

    //记录保存按钮是否可点击
    private boolean canSaveClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens over the
        // input field.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .keyboardEnable(true)
                .init();
        binding = ActivityUserNameChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        // initData must follow initListener so its setText fires onTextChanged. For example, a
        // passed name of "Tom" shows the clear button, sets canSaveClick to true and turns save
        // dark.
        initData();
    }

    private void initView() {

    }

    private void initListener() {
        //输入监听
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the callback arguments. Empty text hides the
                // clear button with INVISIBLE, which keeps its layout space, and turns save grey.
                if (!TextUtils.isEmpty(binding.name.getText().toString())) {
                    binding.clear.setVisibility(View.VISIBLE);
                    canSaveClick = true;
                    binding.save.setTextColor(getResources().getColor(R.color.color_232323));
                } else {
                    binding.clear.setVisibility(View.INVISIBLE);
                    canSaveClick = false;
                    binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //返回
        binding.back.setOnClickListener(view -> finish());
        //清除
        binding.clear.setOnClickListener(view -> binding.name.setText(""));
        //保存
        binding.save.setOnClickListener(view -> {
            // Empty text makes a save tap do nothing. Text of only spaces still passes, because
            // isEmpty checks length only.
            if (canSaveClick) {
                LoadingPop loadingPop = new LoadingPop(UserNameChangeActivity.this);
                loadingPop.showPopupWindow();
                // The loader is dismissed in both callbacks, and the screen stays open on failure
                // so the user can retry.
                HttpRequest.changeUserName(UserNameChangeActivity.this, binding.name.getText().toString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        //返回修改后的昵称
                        Intent intent = new Intent();
                        // Reads the field again at success time under the key "name", which
                        // UserInfoActivity reads in its result handler.
                        intent.putExtra("name", binding.name.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            }
        });
    }

    private void initData() {
        // A missing extra leaves the field empty, so the clear button stays hidden and save stays
        // disabled.
        binding.name.setText(getIntent().getStringExtra("name"));
    }
}
