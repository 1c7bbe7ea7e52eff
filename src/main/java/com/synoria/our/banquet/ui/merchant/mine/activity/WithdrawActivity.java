/*
 * Screen where a merchant enters an amount to withdraw, capped by the balance handed over by the
 * launching screen. initView reads that balance and installs the input filter, the text watcher
 * re-checks the field on every edit and records the verdict in canCommit, and the confirm button
 * acts only when that flag is set. Confirming opens a dialog whose callback shows a loading popup
 * and submits the amount over HTTP. On success a final dialog's callback closes the activity; on
 * failure only the server message is shown and the entered amount stays in place.
 */
package com.synoria.our.banquet.ui.merchant.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityWithdrawBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MoneyLengthFilter;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class WithdrawActivity extends AppCompatActivity {
    ActivityWithdrawBinding binding;
    /**
     * Upper bound for a valid amount; it is 0 when the intent has no "balance" extra, in which
     * case every positive amount fails the check.
     */
    private double balance;
    /**
     * Written only by the text watcher and read by the confirm button, so the button never parses
     * the field itself to decide.
     */
    private boolean canCommit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Puts this screen in the shared ActivityManager list, which MerchantsMineFragment clears
        // with finishAllActivity when switching back to MainActivity.
        ActivityManager.getAppInstance().addActivity(this);

        // initView must run first because it sets balance, which the text watcher compares
        // against.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        balance = getIntent().getDoubleExtra("balance", 0);
        // The hint shows the cap to two decimals, e.g. a balance of 1234.5 reads as 1234.50.
        binding.tip.setText("最多可提现" + String.format("%.2f", balance) + "元");
        // setFilters replaces any filters declared in the layout with this single
        // MoneyLengthFilter.
        binding.et.setFilters(new InputFilter[]{new MoneyLengthFilter(2)});

    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Valid only when the text is non-empty, above 0 and not above balance; with
                // balance 100.00, "100" passes while "0" and "100.01" fail. The check reads the
                // field's text, not the charSequence argument.
                if(TextUtils.isEmpty(binding.et.getText().toString()) || Double.parseDouble(binding.et.getText().toString()) <= 0 || Double.parseDouble(binding.et.getText().toString()) > balance) {
                    // Grey text marks the button as inactive; the red below marks it as usable.
                    binding.sure.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                    canCommit = false;
                }else {
                    binding.sure.setTextColor(getResources().getColor(R.color.color_a40001));
                    canCommit = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Once the field gains focus with text in it, the cursor is moved to the end through
        // postDelayed after 50 ms, not directly inside the focus callback.
        binding.et.setOnFocusChangeListener((view, b) -> {
            if(b && !TextUtils.isEmpty(binding.et.getText().toString()))
                binding.et.postDelayed(() -> binding.et.setSelection(binding.et.getText().length()), 50);
        });

        binding.sure.setOnClickListener(view -> {
            // A tap while the amount is invalid does nothing and shows no message.
            if(canCommit) {
                // The keyboard is hidden before the confirm dialog opens over the screen.
                RxKeyboardTool.hideSoftInput(WithdrawActivity.this, binding.et);
                WarningPop warningPop = new WarningPop(this, "确定要提现 ¥ " + binding.et.getText().toString() + " 元吗？", () -> {
                    LoadingPop loadingPop = new LoadingPop(this);
                    loadingPop.showPopupWindow();
                    // The amount is parsed again from the field when the dialog action runs, so it
                    // matches the text shown in the prompt above.
                    HttpRequest.merchantWithdrawApply(this, Double.parseDouble(binding.et.getText().toString()), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
                            loadingPop.dismiss();
                            // The success path is the only one that closes the screen, and it does
                            // so through this dialog's callback.
                            WarningPop warningPop1 = new WarningPop(WithdrawActivity.this, "提现申请成功，等待审核。", false, () -> finish());
                            warningPop1.showPopupWindow();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            loadingPop.dismiss();
                            // The loading popup is dismissed on both outcomes before anything else
                            // is shown.
                            ToastUtils.show(msg);
                        }
                    });
                });
                warningPop.showPopupWindow();
            }
        });
    }

    private void initData() {

    }
}
