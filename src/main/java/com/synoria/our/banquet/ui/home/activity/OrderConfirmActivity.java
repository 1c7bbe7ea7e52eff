/*
 * Confirms an order for one business and takes payment. The intent extras choose the mode:
 * `reserveMode` 1 shows a booking time, the cart rows and a deposit to pay. Any other value shows
 * one synthetic row and the full order amount. The pay button works only after both name and phone
 * are filled in. Pressing it opens `PayPop`, which calls back `onPayMethod` with the chosen pay
 * type. That method chains three steps: commit the order, fetch the payment parameters for the
 * returned order id, then hand off to the Alipay SDK or the WeChat SDK. Both payment outcomes end
 * by clearing the stack above `MainActivity` and opening `OrderActivity`. The Alipay result
 * arrives through `mHandle`, and the WeChat result arrives as an EventBus `WxPayEvent`.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityOrderConfirmBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPayMethodCallback;
import com.synoria.our.banquet.ui.common.model.PayBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PayPop;
import com.synoria.our.banquet.ui.home.adapter.OrderConfirmAdapter;
import com.synoria.our.banquet.ui.home.model.OrderConfirmBean;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.synoria.our.banquet.wxapi.WxPayEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class OrderConfirmActivity extends AppCompatActivity implements OnPayMethodCallback {
    ActivityOrderConfirmBinding binding;

    private String cartId;

    private String businessId;

    /**
     * Defaults to 1 when the extra is absent. 1 selects the cart/deposit path in the display, in
     * `payMoney` and in the committed `cartId`.
     */
    private int reserveMode;

    private int serviceMode;

    /**
     * Defaults to 0, which shows the `rlHigh` row. Any other value hides it.
     */
    private int type;

    private String time;

    private OrderConfirmAdapter orderConfirmAdapter;

    private PayPop payPop;

    /**
     * Kept in step with whether both name and phone have text. The pay button checks it instead of
     * reading the fields again.
     */
    private boolean canPay = false;


    /**
     * Marks a pull-to-refresh in progress, so `loadData` finishes the header instead of using its
     * own loading popup.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f4f4f4)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .keyboardEnable(true)
                .init();
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));

        cartId = getIntent().getStringExtra("cartId");
        businessId = getIntent().getStringExtra("businessId");
        // `serviceMode` and `time` are read here and sent unchanged with both the confirm request
        // and the order commit.
        reserveMode = getIntent().getIntExtra("reserveMode", 1);
        serviceMode = getIntent().getIntExtra("serviceMode", 1);
        type = getIntent().getIntExtra("type", 0);
        time = getIntent().getStringExtra("time");

        binding.time.setVisibility(reserveMode == 1 ? View.VISIBLE : View.GONE);
        // In mode 1 the pay label reads as a deposit, otherwise as a total. This must match the
        // amount chosen for `payMoney` in `loadData`.
        binding.payTitle.setText(reserveMode == 1 ? "定金:" : "总计:");
        binding.rlHigh.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        orderConfirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        binding.recycleDish.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDish.setAdapter(orderConfirmAdapter);
        // The activity is passed as the `OnPayMethodCallback`, so the method chosen in the popup
        // comes back through `onPayMethod`.
        payPop = new PayPop(this, this);

    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadData();
        });
        // Checks both fields, not just this one, so that clearing either field disables payment
        // again.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etName.getText().toString()) || TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    binding.pay.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
                    canPay = false;
                } else {
                    binding.pay.setBackgroundResource(R.drawable.bg_a40001_20dp);
                    canPay = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Same rule as the name watcher. Both are needed because the user may fill in the fields
        // in either order.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etName.getText().toString()) || TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    binding.pay.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
                    canPay = false;
                } else {
                    binding.pay.setBackgroundResource(R.drawable.bg_a40001_20dp);
                    canPay = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Does nothing while `canPay` is false. The keyboard is hidden first so the popup is not
        // covered.
        binding.pay.setOnClickListener(view -> {
            if (canPay) {
                RxKeyboardTool.hideSoftInput(this);
                payPop.showPopupWindow();
            }
        });
    }

    private void initData() {
        loadData();
    }

    /**
     * Fetches the business, order amounts, cart and tip text for this mode and time, then fills
     * the whole screen. It runs on first load and on every pull-to-refresh.
     */
    private void loadData() {
        LoadingPop loadingPop = new LoadingPop(this);
        if (!isRefresh) {
            loadingPop.showPopupWindow();
        }
        HttpRequest.getOrderConfirm(this, reserveMode, businessId, time, serviceMode, new HttpCallBack<OrderConfirmBean>() {
            @Override
            public void onSuccess(OrderConfirmBean t, String msg) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                } else {
                    loadingPop.dismiss();
                }
                binding.merchantName.setText(t.getBusinessDetail().getBusinessName());
                binding.merchantPlace.setText(t.getBusinessDetail().getAddress());
                binding.time.setText("预约时间: " + time);
                binding.totalMoney.setText(String.format("%.2f", t.getOrder().getOrderAmount()));
                // Mode 1 pays the deposit, any other mode pays the full order amount. `totalMoney`
                // always shows the full order amount.
                binding.payMoney.setText(String.format("%.2f", reserveMode == 1 ? t.getOrder().getDepositAmount() : t.getOrder().getOrderAmount()));
                if (reserveMode == 1) {
                    orderConfirmAdapter.setList(t.getCartList());
                } else {
                    // Outside mode 1 no cart is shown. Instead one row of quantity 1 is built from
                    // the business image and its monthly change price.
                    List<OrderConfirmBean.CartListDTO> tmp = new ArrayList<>();
                    OrderConfirmBean.CartListDTO dto = new OrderConfirmBean.CartListDTO();
                    dto.setGoodsImg(t.getBusinessDetail().getBusinessImg());
                    dto.setGoodsName("包月模式");
                    dto.setNum(1);
                    dto.setChangePrice(t.getBusinessDetail().getChangeMonthPrice());
                    tmp.add(dto);
                    orderConfirmAdapter.setList(tmp);
                }
                binding.high.setText(t.getOrder().getGuestsType() == 2 ? "高规格迎宾单" : "普通迎宾单");
                binding.highPrice.setText(String.format("%.2f", t.getOrder().getGuestsAmount()));
                // The tip view is filled only when the setting has text, so an empty value leaves
                // whatever the view already shows.
                if (!TextUtils.isEmpty(t.getSettingByType().getSetVal3())) {
                    HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(binding.tip);
                    binding.tip.setHtml(t.getSettingByType().getSetVal3(), imageGetter);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                } else {
                    loadingPop.dismiss();
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    public void onPayMethod(int payType) {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        // `cartId` is sent only in mode 1. Other modes send an empty string, which matches the
        // synthetic single-row display.
        HttpRequest.orderCommit(this, reserveMode, binding.etName.getText().toString(), binding.etPhone.getText().toString(), businessId, time, serviceMode, reserveMode == 1 ? cartId : "", new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer s, String msg) {
                // The committed order's Integer id from the first request is used to fetch the
                // payment parameters.
                HttpRequest.getOrderPayParms(OrderConfirmActivity.this, s, payType, new HttpCallBack<PayBean>() {
                    @Override
                    public void onSuccess(PayBean payBean, String msg) {
                        loadingPop.dismiss();
                        // Pay type 1 goes to the Alipay SDK. Every other value goes to the WeChat
                        // SDK.
                        if (payType == 1) {
                            if (!TextUtils.isEmpty(payBean.getPayData().getAlipay_param())) {
                                // `payV2` blocks until the Alipay flow ends, so it runs on its own
                                // thread. The result map is posted to `mHandle` to be handled on
                                // the main thread.
                                Thread payThread = new Thread() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(OrderConfirmActivity.this);
                                        Map<String, String> result = alipay.payV2(payBean.getPayData().getAlipay_param(), true);
                                        Message message = new Message();
                                        message.what = 0;
                                        message.obj = result;
                                        mHandle.sendMessage(message);
                                    }
                                };
                                payThread.start();
                            } else {
                                ToastUtils.show("网络异常，请稍后付款！");
                            }
                        } else {
                            // When the WeChat API reports the app is installed, the request is
                            // built from the server's parameters and sent. The outcome returns
                            // later as a `WxPayEvent`.
                            if (App.getInstance().getApi().isWXAppInstalled()) {
                                PayReq req = new PayReq();
                                req.appId = payBean.getPayData().getAppid();
                                req.partnerId = payBean.getPayData().getPartnerid();
                                req.prepayId = payBean.getPayData().getPrepayid();
                                req.packageValue = payBean.getPayData().getPackageName();
                                req.nonceStr = payBean.getPayData().getNoncestr();
                                req.timeStamp = payBean.getPayData().getTimestamp();
                                req.sign = payBean.getPayData().getSign();
                                App.getInstance().getApi().sendReq(req);
                            } else {
                                // If the API check fails, the installed packages are scanned for
                                // the WeChat package name. If it is found, the same request is
                                // sent anyway.
                                boolean isInstalled_wechat = false;
                                List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
                                if (packages != null) {
                                    for (int i = 0; i < packages.size(); i++) {
                                        PackageInfo info = packages.get(i);
                                        String tmp = "com.tencent.mm";
                                        if (tmp.equals(info.packageName)) {
                                            isInstalled_wechat = true;
                                            break;
                                        }
                                    }
                                }
                                if (isInstalled_wechat) {
                                    PayReq req = new PayReq();
                                    req.appId = payBean.getPayData().getAppid();
                                    req.partnerId = payBean.getPayData().getPartnerid();
                                    req.prepayId = payBean.getPayData().getPrepayid();
                                    req.packageValue = payBean.getPayData().getPackageName();
                                    req.nonceStr = payBean.getPayData().getNoncestr();
                                    req.timeStamp = payBean.getPayData().getTimestamp();
                                    req.sign = payBean.getPayData().getSign();
                                    App.getInstance().getApi().sendReq(req);
                                } else {
                                    // With no WeChat found the order has already been committed,
                                    // so the user is sent to `OrderActivity` instead of staying
                                    // here.
                                    ToastUtils.show("未安装微信，支付失败，请稍后再试！");
                                    ActivityManager.getAppInstance().finishOtherTopActivity(MainActivity.class);
                                    startActivity(new Intent(OrderConfirmActivity.this, OrderActivity.class));
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Built during construction on the main thread, so it handles the Alipay result posted from
     * the payment thread there. Only what equal to 0 is acted on.
     */
    private final Handler mHandle = new Handler(msg -> {
        if (msg.what == 0) {
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            String resultStatus = resultMap.get("resultStatus");
            // Each listed status gets its own toast. Any other status, including a missing one if
            // the switch receives it, falls to the generic toast.
            switch (resultStatus) {
                case "9000": {
                    ToastUtils.show("支付成功！");
                }
                break;
                case "4000": {
                    ToastUtils.show("支付失败！");
                }
                break;
                case "6001": {
                    ToastUtils.show("支付取消！");
                }
                break;
                default:
                    ToastUtils.show("网络繁忙！");
                    break;
            }
            // Runs for every status, so success, failure and cancel all leave this screen for
            // `OrderActivity`.
            ActivityManager.getAppInstance().finishOtherTopActivity(MainActivity.class);
            startActivity(new Intent(OrderConfirmActivity.this, OrderActivity.class));
        }
        // Returning false lets the `Handler`'s own `handleMessage` run too, which does nothing
        // here.
        return false;
    });


    /**
     * Delivered on the main thread when the WeChat payment flow posts its result. Any non-null
     * event leads to `OrderActivity`, whatever the payment outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(WxPayEvent event) {
        if (event != null) {
            ActivityManager.getAppInstance().finishOtherTopActivity(MainActivity.class);
            startActivity(new Intent(OrderConfirmActivity.this, OrderActivity.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the case where `onStart` never ran before the activity was destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
