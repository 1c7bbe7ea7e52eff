/*
 * Collects a four-digit SMS code for password recovery on an in-page keypad, then passes phone,
 * msgId and the joined code to ForgetResetActivity. initView reads the phone and msgId extras,
 * starts a 60-second resend countdown and creates the keypad adapter. initData then fills the
 * keypad grid that the click handler from initListener reads digits from. Keypad taps fill the
 * four TextViews strictly in order through inputPosition, and a watcher on the last box does the
 * hand-off as soon as that box gets text. The resend button requests a new code and stores the
 * returned msgId for the hand-off.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityForgetVerifyBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.CountDownTimerView;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.main.adapter.ForgetVerifyAdapter;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码验证页面
 */
public class ForgetVerifyActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityForgetVerifyBinding binding;
    /**
     * The four code boxes in entry order; inputPosition indexes into this list.
     */
    private final List<TextView> inputList = new ArrayList<>();
    /**
     * Count of filled boxes, 0 to 4, which is also the index of the next box to fill.
     */
    private int inputPosition = 0;
    private ForgetVerifyAdapter forgetVerifyAdapter;
    private CountDownTimerView countDownTimerView;
    /**
     * Both arrive as intent extras; msgId is replaced whenever a resend succeeds.
     */
    private String phone, msgId;//电话号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.color_dddddd)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityForgetVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        // Order matters: initListener attaches to the adapter that initView creates, and initData
        // must come last to fill that adapter.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        msgId = getIntent().getStringExtra("msgId");
        inputList.add(binding.number1);
        inputList.add(binding.number2);
        inputList.add(binding.number3);
        inputList.add(binding.number4);
        // 60000 ms total in 1000 ms steps gives a 60-second countdown; the second text carries a
        // %d for the seconds left. It starts on entry, so the countdown runs from the moment the
        // page opens.
        countDownTimerView = new CountDownTimerView(60000, 1000, binding.send, "获取验证码", R.color.color_a40001, "重新发送(%ds)", R.color.color_626262);
        countDownTimerView.start();
        forgetVerifyAdapter = new ForgetVerifyAdapter(new ArrayList<String>());
        binding.recycle.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycle.setAdapter(forgetVerifyAdapter);
    }

    private void initListener() {
        binding.number4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Boxes fill strictly in order, so number4 has text only when all four are set;
                // for example, taps 5, 2, 7, 1 send msgCode "5271". Deleting from number4 sets it
                // to "", which this check ignores.
                if (!TextUtils.isEmpty(binding.number4.getText().toString())) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    //跳转页面
                    Intent intent = new Intent(ForgetVerifyActivity.this, ForgetResetActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("msgId", msgId);
                    intent.putExtra("msgCode", binding.number1.getText().toString() + binding.number2.getText().toString() + binding.number3.getText().toString() + binding.number4.getText().toString());
                    startActivity(intent);
                    // Finishing removes this page from the back stack once the code is handed on.
                    finish();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forgetVerifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow the list from initData: 0–8 hold "1"–"9" and 10 holds "0". Position
            // 9 is the blank cell and has no case, so tapping it does nothing. Position 11 is the
            // delete key.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                    //数字input
                    if (inputPosition < 4) {
                        inputList.get(inputPosition).setText((String) adapter.getData().get(position));
                        inputPosition++;
                    }
                    break;
                case 11:
                    //删除
                    if (inputPosition != 0) {
                        inputList.get(inputPosition - 1).setText("");
                        inputPosition--;
                    }
                    break;
            }
        });
        binding.back.setOnClickListener(this);
        binding.send.setOnClickListener(this);
    }

    private void initData() {
        List<String> list = new ArrayList<>();
        // Builds 12 entries for the 3-column grid, giving 4 rows: "1" to "9", then "", "0", "11".
        for (int i = 1; i < 10; i++) {
            list.add(i + "");
        }
        list.add("");
        list.add("0");
        list.add("11");
        forgetVerifyAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.send) {
            LoadingPop loadingPop = new LoadingPop(this);
            loadingPop.showPopupWindow();
            // The countdown restarts before the request, whatever its outcome.
            countDownTimerView.start();
            HttpRequest.getMsgCode(this, "2", phone, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String msgId, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                    // Replacing msgId means the code typed afterwards is sent with the id of the
                    // latest request.
                    ForgetVerifyActivity.this.msgId = msgId;
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks against a destroyed page; the null check and reset keep a
        // repeated call harmless.
        if (countDownTimerView != null) {
            countDownTimerView.cancel();
            countDownTimerView = null;
        }
    }
}
