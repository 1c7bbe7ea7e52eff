/*
 * Shows one tab of the user's order list, filtered by an order type and status picked from the
 * "type" argument, with pull-to-refresh and paging through HttpRequest.getUserOrder. loadData
 * resets mPage to 1 and replaces the list, while loadDataMore appends the next page; mPage is the
 * shared state that connects them. Each row's button opens an add-dish popup, a payment-method
 * popup or the evaluate screen. Alipay payments return their result through mHandle, and WeChat
 * payments return theirs as a WxPayEvent over EventBus; a confirmed payment, an added dish or a
 * finished evaluation reloads the first page. The host must be an OrderActivity, because loadData
 * casts getActivity() to it to reach the loading popup.
 */
package com.synoria.our.banquet.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentOrderBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPayMethodCallback;
import com.synoria.our.banquet.ui.common.model.PayBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PayPop;
import com.synoria.our.banquet.ui.mine.activity.OrderActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderDetailActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderEvaluateActivity;
import com.synoria.our.banquet.ui.mine.adapter.OrderAdapter;
import com.synoria.our.banquet.ui.mine.callback.OnOrderDishCallback;
import com.synoria.our.banquet.ui.mine.model.DishBean;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.ui.mine.widgets.OrderDishPop;
import com.synoria.our.banquet.utils.ClickUtil;
import com.synoria.our.banquet.wxapi.WxPayEvent;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends Fragment implements OnOrderDishCallback, OnPayMethodCallback {
    /**
     * Request code for the evaluate screen; onActivityResult reloads the list only when this code
     * comes back with RESULT_OK.
     */
    private final int EVALUATE_REQUEST_CODE = 101;
    private FragmentOrderBinding binding;
    /**
     * Tab position taken from the arguments, expected in 0..6; it is also passed to OrderAdapter
     * and used to work out the detail screen's type.
     */
    private int type;
    /**
     * orderType and status are sent unchanged as query filters; if type is outside 0..6 the switch
     * sets neither, so both stay null.
     */
    private String orderType;
    private String status;
    private View emptyView;
    private OrderAdapter orderAdapter;
    /**
     * Next page to request. loadData sets it to 1 and raises it only when more rows may exist, so
     * loadDataMore reads a value of 1 or less as "nothing further to fetch".
     */
    private int mPage = 1;
    /**
     * isRefresh marks a loadData started by a pull, so the callback ends the refresh animation
     * instead of dismissing the activity's loading popup; isLoadMore does the same for the footer.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Order id kept between the pay-button tap and onPayMethod, because PayPop's callback only
     * passes the pay type.
     */
    private int oid;

    public OrderFragment() {
    }

    /**
     * The position is stored in the arguments bundle so the fragment can read it back after the
     * system recreates it.
     */
    public static OrderFragment newInstants(int position) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        if (getArguments() != null)
            type = getArguments().getInt("type");

        // Maps the tab position to filters; for example, position 3 gives orderType "1" and status
        // "已预约", and position 1 gives orderType "2" with no status.
        switch (type) {
            case 0:
                orderType = "";
                status = "";
                break;
            case 1:
                orderType = "2";
                status = "";
                break;
            case 2:
                orderType = "1";
                status = "待支付";
                break;
            case 3:
                orderType = "1";
                status = "已预约";
                break;
            case 4:
                orderType = "1";
                status = "服务中";
                break;
            case 5:
                orderType = "1";
                status = "已结束";
                break;
            case 6:
                orderType = "1";
                status = "已取消";
                break;
        }

        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // The empty view is inflated once and reused; loadData attaches it only while the list is
        // empty.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_order_empty);
        ((TextView) emptyView.findViewById(R.id.title)).setText("暂无订单");
        orderAdapter = new OrderAdapter(new ArrayList<>(), type);
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(orderAdapter);
    }

    private void initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                loadDataMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }
        });

        // Registering R.id.btn is what lets the child-click listener below receive taps on that
        // button.
        orderAdapter.addChildClickViewIds(R.id.btn);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) return;
            if (view.getId() == R.id.btn) {
                // The action is chosen from the button's visible text, so these labels must
                // exactly match what OrderAdapter writes; any other text does nothing.
                switch (((TextView) view).getText().toString()) {
                    case "加菜":
                        // This fragment is passed as both host and OnOrderDishCallback, so the
                        // chosen dishes come back through onOrderDishAdd.
                        new OrderDishPop(this, orderAdapter.getItem(position).getOid(), orderAdapter.getItem(position).getBusinessId() + "", this).showPopupWindow();
                        break;
                    case "支付尾款":
                    case "立即支付":
                        // The oid must be saved before PayPop opens, since onPayMethod reads it
                        // later.
                        oid = orderAdapter.getItem(position).getOid();
                        new PayPop(this, this).showPopupWindow();
                        break;
                    case "评价":
                        Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
                        intent.putExtra("oid", orderAdapter.getItem(position).getOid() + "");
                        startActivityForResult(intent, EVALUATE_REQUEST_CODE);
                        break;
                }
            }
        });

        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The local copy hides the field. On the "all" tab (0) the type is derived from the
            // row: orderType 2 gives 1, otherwise the status label maps to the same numbers as
            // initView; for example "服务中" gives 4, and an unknown status keeps 0.
            int type = this.type;
            if (type == 0) {
                if (orderAdapter.getItem(position).getOrderType() == 2) {
                    type = 1;
                } else {
                    switch (orderAdapter.getItem(position).getStatus()) {
                        case "待支付":
                            type = 2;
                            break;
                        case "已预约":
                            type = 3;
                            break;
                        case "服务中":
                            type = 4;
                            break;
                        case "已结束":
                            type = 5;
                            break;
                        case "已取消":
                            type = 6;
                            break;
                    }
                }
            }

            // The detail screen receives the derived type, the oid as an int and the businessId as
            // a string.
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("oid", orderAdapter.getItem(position).getOid());
            intent.putExtra("businessId", orderAdapter.getItem(position).getBusinessId() + "");
            startActivity(intent);
        });
    }

    private void initData() {
        loadData();
    }

    /**
     * Reloads page 1 and replaces the whole list. The loading popup is shown only when the load
     * was not started by a pull-to-refresh.
     */
    private void loadData() {
        mPage = 1;
        if (!isRefresh) ((OrderActivity) getActivity()).getLoadingPop().showPopupWindow();
        HttpRequest.getUserOrder(this, orderType, status, mPage, new HttpCallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                } else {
                    ((OrderActivity) getActivity()).getLoadingPop().dismiss();
                }
                orderAdapter.setList(data.getList());
                // Shows or removes the empty view to match the new list, and checks first so the
                // view is never added twice.
                if (data.getList().size() == 0) {
                    if (!orderAdapter.hasEmptyView()) {
                        orderAdapter.setEmptyView(emptyView);
                    }
                } else {
                    if (orderAdapter.hasEmptyView()) {
                        orderAdapter.removeEmptyView();
                    }
                }

                // Page 2 becomes reachable only when the total is at least 20. For example, total
                // 35 sets mPage to 2 and allows load-more, but total 12 leaves it at 1, so
                // loadDataMore stops at once.
                if (data.getTotal() >= 20) {
                    mPage++;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh(false);
                    isRefresh = false;
                } else {
                    ((OrderActivity) getActivity()).getLoadingPop().dismiss();
                }
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Appends the page held in mPage. When mPage is still 1, it marks the footer as having no more
     * data without sending a request.
     */
    private void loadDataMore() {
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
        } else {
            HttpRequest.getUserOrder(this, orderType, status, mPage, new HttpCallBack<OrderBean>() {
                @Override
                public void onSuccess(OrderBean data, String msg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore();
                        isLoadMore = false;
                    }
                    orderAdapter.addData(data.getList());
                    // Compares the rows held so far with the server total. For example, with total
                    // 35, 20 rows loaded and 15 added, 35 is not below 35, so the footer is
                    // closed; with fewer rows, the next page is queued.
                    if (orderAdapter.getData().size() < data.getTotal()) {
                        mPage++;
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore(false);
                        isLoadMore = false;
                    }
                    ToastUtils.show(msg);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK matters, so an evaluate screen that is backed out of leaves the list
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EVALUATE_REQUEST_CODE:
                    loadData();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView.
        binding = null;
    }

    /**
     * Called from OrderDishPop with the chosen dishes; the dishes are sent for that order, and the
     * list reloads only on success.
     */
    @Override
    public void onOrderDishAdd(List<DishBean> dishBeans, int oid, String businessId) {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.orderAddDish(getActivity(), oid, businessId, dishBeans, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                loadingPop.dismiss();
                ToastUtils.show(msg);
                loadData();
            }

            @Override
            public void onFail(int code, String msg) {
                loadingPop.dismiss();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Fetches payment parameters for the saved oid. Pay type 1 goes to Alipay, and any other value
     * is treated as WeChat.
     */
    @Override
    public void onPayMethod(int payType) {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getOrderPayParms(this, oid, payType, new HttpCallBack<PayBean>() {
            @Override
            public void onSuccess(PayBean data, String msg) {
                loadingPop.dismiss();
                if (payType == 1) {
                    if (!TextUtils.isEmpty(data.getPayData().getAlipay_param())) {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread, and its result map is posted to mHandle rather than touching the
                        // UI here.
                        new Thread() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(data.getPayData().getAlipay_param(), true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mHandle.sendMessage(msg);
                            }
                        }.start();
                    } else {
                        ToastUtils.show("网络异常，请稍后付款！");
                    }
                } else {
                    // When the WeChat API reports the app installed, a PayReq built from the
                    // server's pay data is sent; the outcome arrives later as a WxPayEvent.
                    if (App.getInstance().getApi().isWXAppInstalled()) {
                        PayReq req = new PayReq();
                        req.appId = data.getPayData().getAppid();
                        req.partnerId = data.getPayData().getPartnerid();
                        req.prepayId = data.getPayData().getPrepayid();
                        req.packageValue = data.getPayData().getPackageName();
                        req.nonceStr = data.getPayData().getNoncestr();
                        req.timeStamp = data.getPayData().getTimestamp();
                        req.sign = data.getPayData().getSign();
                        App.getInstance().getApi().sendReq(req);
                    } else {
                        // Fallback check: installed packages are scanned for the package name
                        // "com.tencent.mm", the same request is sent if it is found, and a toast
                        // is shown otherwise.
                        boolean isFind = false;
                        PackageManager packageManager = getContext().getPackageManager();
                        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
                        if (packages != null) {
                            for (int i = 0; i < packages.size(); i++) {
                                PackageInfo pInfo = packages.get(i);
                                if ("com.tencent.mm".equals(pInfo.packageName)) {
                                    PayReq req = new PayReq();
                                    req.appId = data.getPayData().getAppid();
                                    req.partnerId = data.getPayData().getPartnerid();
                                    req.prepayId = data.getPayData().getPrepayid();
                                    req.packageValue = data.getPayData().getPackageName();
                                    req.nonceStr = data.getPayData().getNoncestr();
                                    req.timeStamp = data.getPayData().getTimestamp();
                                    req.sign = data.getPayData().getSign();
                                    App.getInstance().getApi().sendReq(req);
                                    isFind = true;
                                    break;
                                }
                            }
                        }

                        if (!isFind) {
                            ToastUtils.show("未安装微信，支付失败，请稍后再试！");
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                loadingPop.dismiss();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check lets onStart run repeatedly without registering twice; the
        // subscription lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so loadData can touch views; only result 0 triggers a reload,
     * and other results are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(WxPayEvent event) {
        if (event == null) return;
        if (event.getResult() == 0) {
            loadData();
        }
    }

    // Receives the Alipay result posted from the payment thread
    private final Handler mHandle = new Handler(msg -> {
        if (msg.what == 0) {
            Map<String, String> map = (Map<String, String>) msg.obj;
            // Branches on Alipay's resultStatus: "9000" and any unlisted value show a toast and
            // reload, while "6001" and "4000" only show a toast.
            switch (map.get("resultStatus")) {
                case "9000":
                    ToastUtils.show("支付成功！");
                    loadData();
                    break;
                case "6001":
                    ToastUtils.show("支付取消！");
                    break;
                case "4000":
                    ToastUtils.show("支付失败！");
                    break;
                default:
                    ToastUtils.show("网络繁忙！");
                    loadData();
                    break;
            }
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    });
}
