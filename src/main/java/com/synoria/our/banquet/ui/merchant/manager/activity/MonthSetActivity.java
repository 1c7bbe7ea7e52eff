/*
 * Edits the merchant's monthly setting. With the mode switch on, a price and a memo are required
 * and sent; with it off, both fields are cleared and price 0 is sent.
 * HttpRequest.merchantMonthEdit receives the price, the memo and a flag that is 0 when the switch
 * is on and 1 when it is off. The intent extras price, memo and isMonth seed the form, and
 * checkSaveStatus recolors the save button after each edit.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMonthSetBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MoneyLengthFilter;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class MonthSetActivity extends AppCompatActivity {

    ActivityMonthSetBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)  //修改颜色
                .statusBarDarkFont(true, 0f)  //修改字体颜色
                .init();
        binding = ActivityMonthSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView(){

        // The text is seeded before initListener attaches the watchers, so these setText calls
        // don't run checkSaveStatus.
        binding.etPrice.setText(getIntent().getStringExtra("price"));
        binding.etMemo.setText(getIntent().getStringExtra("memo"));
        binding.etPrice.setFilters(new InputFilter[]{new MoneyLengthFilter(2)});
    }
    private void initListener(){
        binding.back.setOnClickListener(view -> finish());
        binding.save.setOnClickListener(view -> {
            if(checkSaveStatus()){
                RxKeyboardTool.hideSoftInput(this);
                LoadingPop pop = new LoadingPop(this);
                pop.showPopupWindow();
                // With the switch on, the price text is parsed as a double, and checkSaveStatus
                // has already required it to be non-empty. With the switch off, 0 and flag 1 are
                // sent; for example, on with "88.5" sends 88.5 and flag 0.
                HttpRequest.merchantMonthEdit(this,
                        binding.mode.isChecked() ? Double.parseDouble(binding.etPrice.getText().toString()) : 0,
                        binding.etMemo.getText().toString(),
                        binding.mode.isChecked() ? 0 : 1,
                        new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        pop.dismiss();
                        ToastUtils.show(msg);
                        // The screen closes only on success; on failure it stays open.
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        pop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });


            }
        });
        binding.etMemo.addTextChangedListener(new TextWatcher() {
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

        binding.etPrice.addTextChangedListener(new TextWatcher() {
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
        binding.etPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(binding.etPrice.getText().toString())){
                // The cursor move is posted 50 ms later, so it takes place after the focus change
                // has been handled.
                binding.etPrice.postDelayed(() -> binding.etPrice.setSelection(binding.etPrice.getText().length()),50);
            }
        });
        binding.mode.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.llPrice.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.priceLine.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.llService.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.serviceLine.setVisibility(b ? View.VISIBLE : View.GONE);

            // Turning the switch off clears both fields, which also fires the watchers and
            // recolors the save button.
            if(!binding.mode.isChecked()){
                binding.etPrice.setText("");
                binding.etMemo.setText("");
            }
        });
     }
    private void initData(){
        // isMonth 0, which is also the default when the extra is missing, turns the switch on. The
        // checked listener is already registered, so a change of state here updates which rows are
        // visible.
        binding.mode.setChecked(getIntent().getIntExtra("isMonth",0)==0);
    }
    private boolean checkSaveStatus(){
        // Input is required only with the switch on, and then both price and memo must be
        // non-empty. With the switch off, save is always enabled.
        if(binding.mode.isChecked() && (TextUtils.isEmpty(binding.etPrice.getText().toString()) || TextUtils.isEmpty(binding.etMemo.getText().toString()))){
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            return false;
        }else{
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        }
    }

}
