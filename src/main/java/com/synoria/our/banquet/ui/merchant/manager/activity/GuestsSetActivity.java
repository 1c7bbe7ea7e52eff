/*
 * Edits a price and a memo, which are filled from the "price" and "memo" intent extras and sent
 * with merchantHighEdit. The price field uses a MoneyLengthFilter built with 2. Watchers on both
 * fields call checkSaveStatus, which colors the save button and allows saving only when neither
 * field is empty. Saving closes the screen on success and keeps it open on failure.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityGuestsSetBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MoneyLengthFilter;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class GuestsSetActivity extends AppCompatActivity {
    ActivityGuestsSetBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true,0)
                .init();
        binding = ActivityGuestsSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // These fields are filled before any watcher is attached and initData is empty, so the
        // save button keeps its layout color until the first edit.
        binding.etPrice.setText(getIntent().getStringExtra("price"));
        binding.etMemo.setText(getIntent().getStringExtra("memo"));
        binding.etPrice.setFilters(new InputFilter[]{new MoneyLengthFilter(2)});
    }
    private void initListener() {
        binding.back.setOnClickListener(v->finish());
        // Does nothing unless both fields are non-empty.
        binding.save.setOnClickListener(v-> {
            if(checkSaveStatus()){
                RxKeyboardTool.hideSoftInput(GuestsSetActivity.this);
                LoadingPop loadingPop=new LoadingPop(this);
                loadingPop.showPopupWindow();
                // The price text goes through Double.parseDouble, so "12.5" is sent as 12.5, and
                // the memo is sent as typed.
                HttpRequest.merchantHighEdit(this, Double.parseDouble(binding.etPrice.getText().toString()), binding.etMemo.getText().toString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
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

        binding.etMemo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // When the price field gains focus with text in it, the cursor is moved to the end. This
        // is posted with a 50 ms delay, so it runs after the current focus event has been handled.
        binding.etPrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if(!TextUtils.isEmpty(binding.etPrice.getText().toString())){
                    binding.etPrice.postDelayed(() -> binding.etPrice.setSelection(binding.etPrice.getText().length()), 50);
                }
            }
        });
    }

    /**
     * Returns true and shows the red color only when both fields have text; otherwise it shows
     * grey and returns false.
     */
    private boolean checkSaveStatus(){
        if(!TextUtils.isEmpty(binding.etPrice.getText().toString())&& !TextUtils.isEmpty(binding.etMemo.getText().toString())){
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        }
        binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        return false;
    }
    private void initData() {
    }
}
