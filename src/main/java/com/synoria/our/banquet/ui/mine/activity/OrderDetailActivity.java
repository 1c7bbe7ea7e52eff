/*
 * Shows one order's detail screen, picking its layout from the "type" intent extra and then
 * filling it from the order-detail request. onCreate reads the extras and sets the fixed
 * visibility in initView, wires click and refresh handlers in initListener, then loads through
 * loadData; later reloads come from pull-to-refresh, a returned evaluation or a successful
 * add-dish request. The bottom button acts according to its current text, which loadData sets per
 * type, so paying, adding dishes and evaluating all start from that one view. Payment goes through
 * PayPop back into onPayMethod, which fetches parameters and then starts Alipay on a worker
 * thread, with the result posted to mHandle, or WeChat, whose result arrives as a WxPayEvent
 * through EventBus. The location button asks for permission, takes one AMap location fix and opens
 * AMap's route page toward the stored lat and lng.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityOrderDetailBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPayMethodCallback;
import com.synoria.our.banquet.ui.common.model.PayBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PayPop;
import com.synoria.our.banquet.ui.common.widgets.PayTimerView;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailEvaluateImgAdapter;
import com.synoria.our.banquet.ui.home.adapter.OrderConfirmAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.home.model.OrderConfirmBean;
import com.synoria.our.banquet.ui.mine.callback.OnOrderDishCallback;
import com.synoria.our.banquet.ui.mine.model.DishBean;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.ui.mine.widgets.MineServicePop;
import com.synoria.our.banquet.ui.mine.widgets.OrderDishPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.MojitoShow;
import com.synoria.our.banquet.utils.TimeDateUtils;
import com.synoria.our.banquet.wxapi.WxPayEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnOrderDishCallback so OrderDishPop can hand back the chosen dishes, and
 * OnPayMethodCallback so PayPop can report the chosen payment method; both popups are built with
 * this activity as their callback.
 */
public class OrderDetailActivity extends AppCompatActivity implements OnOrderDishCallback, OnPayMethodCallback {
    /**
     * Inflated in onCreate before initView runs; every click handler and network callback writes
     * through it.
     */
    ActivityOrderDetailBinding binding;
    /**
     * Order state read once from the intent, defaulting to 1; the titles in initView name 1 to 6
     * as monthly, awaiting payment, booked, in service, finished and cancelled. It drives the
     * fixed layout in initView and the branch taken in loadData, and is assigned only in initView.
     */
    private int type;
    /**
     * Defaults to 0 when the extra is absent; it is sent to the detail request, the add-dish popup
     * and the payment request, and passed to the evaluation screen as a string.
     */
    private int oid;
    /**
     * May be null when the extra is missing, which is why the call button checks it for emptiness
     * before requesting a number.
     */
    private String businessId;
    /**
     * Holds the main goods list shown in recycleDish; loadData replaces its contents on every
     * successful load.
     */
    private OrderConfirmAdapter orderConfirmAdapter;
    /**
     * Backs recycleDishOld and is filled only in the type 4 branch when the order has added goods.
     */
    private OrderConfirmAdapter orderConfirmAdapterOld;
    /**
     * Copied from the order detail's current coordinates on each successful load; a latitude of 0
     * is read as no location, so the location button shows a toast until a load returns a nonzero
     * latitude.
     */
    private double lat, lng;
    /**
     * Lets onActivityResult recognise the return from OrderEvaluateActivity.
     */
    private final int EVALUATE_REQUEST_CODE = 101;
    /**
     * True only while a pull-to-refresh load is in flight; loadData uses it to skip the loading
     * popup, and its callbacks use it to end the refresh header instead of dismissing the popup,
     * then clear it.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this screen with the app's ActivityManager.
        ActivityManager.getAppInstance().addActivity(this);

        // The order matters: initView reads type, oid and businessId, which the listeners and
        // loadData depend on.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        oid = getIntent().getIntExtra("oid", 0);
        businessId = getIntent().getStringExtra("businessId");

        binding.refresh.setRefreshHeader(new ClassicsHeader(this));

        // Monthly orders (type 1) show the month block instead of the dish list; the total label
        // reads "实付" (paid) only for finished orders; cancel shows for types below 4, such as 1, 2
        // and 3.
        binding.rlMonth.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.recycleDish.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.totalTitle.setText(type == 5 ? "实付" : "合计");
        binding.cancel.setVisibility(type < 4 ? View.VISIBLE : View.GONE);

        // This is only the starting visibility of the bottom bar, for types 2 and 4; loadData can
        // still show or hide it for types 1 and 5. The navigation bar colour follows the same
        // rule, white when the bar is visible.
        binding.llBottom.setVisibility(type == 2 || type == 4 ? View.VISIBLE : View.GONE);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f4f4f4)
                .navigationBarColor(type == 2 || type == 4 ? R.color.white : R.color.color_f4f4f4)
                .statusBarDarkFont(true, 0f)
                .init();
        // An unlisted type leaves the title as the layout sets it.
        switch (type) {
            case 1:
                binding.title.setText("包月单");
                break;
            case 2:
                binding.title.setText("待支付");
                break;
            case 3:
                binding.title.setText("已预约");
                break;
            case 4:
                binding.title.setText("服务中");
                break;
            case 5:
                binding.title.setText("已结束");
                break;
            case 6:
                binding.title.setText("已取消");
                break;
            default:
                break;
        }

        // Both lists start empty and are replaced through setList once the detail arrives.
        orderConfirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        binding.recycleDish.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDish.setAdapter(orderConfirmAdapter);

        orderConfirmAdapterOld = new OrderConfirmAdapter(new ArrayList<>());
        binding.recycleDishOld.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDishOld.setAdapter(orderConfirmAdapterOld);
    }

    private void initListener() {
        binding.back.setOnClickListener((v) -> finish());

        // The flag is set before loadData so that load takes the refresh path and skips the
        // loading popup.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadData();
        });

        // The action is chosen by matching the button's text, which loadData sets per type, so any
        // change to those labels must be made in both places; a text that matches no case does
        // nothing.
        binding.bottomBtn.setOnClickListener(view -> {
            switch (((TextView) view).getText().toString()) {
                case "立即支付":
                    // The chosen method comes back through onPayMethod.
                    PayPop payPop = new PayPop(this, this);
                    payPop.showPopupWindow();
                    break;
                case "加菜":
                    // Chosen dishes come back through onOrderDishAdd, carrying this oid and
                    // businessId.
                    OrderDishPop orderDishPop = new OrderDishPop(this, oid, businessId, this);
                    orderDishPop.showPopupWindow();
                    break;
                case "评价":
                    Intent intent = new Intent(this, OrderEvaluateActivity.class);
                    // The id is passed as a string; onActivityResult reloads the detail only when
                    // the evaluation screen returns RESULT_OK.
                    intent.putExtra("oid", oid + "");
                    startActivityForResult(intent, EVALUATE_REQUEST_CODE);
                    break;
            }
        });

        // Fetches a number for the business and shows it in MineServicePop; a loading popup covers
        // the request.
        binding.call.setOnClickListener(view -> {
            if (TextUtils.isEmpty(businessId)) {
                ToastUtils.show("暂无电话");
                return;
            }
            LoadingPop loadingPop = new LoadingPop(this);
            loadingPop.showPopupWindow();
            HttpRequest.getVirtualNum(this, businessId, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String data, String message) {
                    loadingPop.dismiss();
                    // Posting with a 350 ms delay lets the loading popup finish dismissing before
                    // the service popup opens.
                    binding.refresh.postDelayed(() -> {
                        MineServicePop pop = new MineServicePop(OrderDetailActivity.this, data);
                        pop.showPopupWindow();
                    }, 350);
                }

                @Override
                public void onFail(int code, String message) {
                    loadingPop.dismiss();
                    ToastUtils.show(message);
                }
            });
        });

        binding.location.setOnClickListener(view -> {
            // lat stays 0 until a load succeeds, so this also covers a tap made before the detail
            // arrives.
            if (lat == 0) {
                ToastUtils.show("暂无位置信息");
                return;
            }
            // Both fine and coarse location are requested; navigation starts only when every
            // requested permission is granted.
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some permissions were granted; that case
                            // records no permission and shows the same prompt as a denial.
                            if (all) {
                                // Records the permission result in App for use elsewhere.
                                App.getInstance().setHaveLocationPre(true);
                                try {
                                    // A new client is built on each tap; its constructor and
                                    // startLocation may throw, which the catch below turns into a
                                    // toast.
                                    AMapLocationClient mLocationClient = new AMapLocationClient(OrderDetailActivity.this);
                                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                                    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                                    // 设置定位监听
                                    mLocationClient.setLocationListener(location -> {
                                        if (location != null) {
                                            // Error code 0 is AMap's success code; any other code
                                            // is logged with its info and reported.
                                            if (location.getErrorCode() == 0) { // 定位成功
                                                Logger.d("精度: " + location.getLongitude() + "\n" +
                                                        "纬度: " + location.getLatitude() + "\n" +
                                                        "地址: " + location.getAddress() + "\n" +
                                                        "AOI名字: " + location.getAoiName() + "\n" +
                                                        "街道: " + location.getStreet() + "\n" +
                                                        "城区信息: " + location.getDistrict());
                                                // The route starts at the fixed point, named by its
                                                // POI, and ends at the order's coordinates labelled
                                                // with the shown business name; the id strings are
                                                // passed as given.
                                                Poi start = new Poi(location.getPoiName(), new LatLng(location.getLatitude(), location.getLongitude()), "LA0000001");
                                                Poi end = new Poi(binding.name.getText().toString(), new LatLng(lat, lng), "LM0000001");
                                                // Driving navigation with no waypoint (the null),
                                                // opened on the navigation page.
                                                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
                                                params.setNeedDestroyDriveManagerInstanceWhenNaviExit(true);
                                                params.setUseInnerVoice(true);
                                                AmapNaviPage.getInstance().showRouteActivity(OrderDetailActivity.this, params, null);
                                            } else {
                                                Logger.e("定位失败: " + location.getErrorCode() + ", " + location.getErrorInfo());
                                                ToastUtils.show("获取定位失败，请重试！");
                                            }
                                        }
                                    });
                                    // 设置定位参数
                                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                    mLocationOption.setOnceLocation(true);
                                    mLocationOption.setNeedAddress(true);
                                    mLocationClient.setLocationOption(mLocationOption);
                                    // 启动定位
                                    mLocationClient.startLocation();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.e("定位失败" + e.getMessage());
                                    ToastUtils.show("获取定位失败，请重试！");
                                }
                            } else {
                                App.getInstance().setHaveLocationPre(false);
                                ToastUtils.show("请打开位置服务后可正常使用！");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.show("请打开位置服务后可正常使用！");
                            App.getInstance().setHaveLocationPre(false);
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(OrderDetailActivity.this, permissions);
                            }
                        }
                    });
        });
    }

    /**
     * The first load goes through the same path as later refreshes.
     */
    private void initData() {
        loadData();
    }

    /**
     * Each call creates its own LoadingPop, shown only for non-refresh loads; both callbacks close
     * whichever indicator this call opened.
     */
    private void loadData() {
        LoadingPop loadingPop = new LoadingPop(this);
        if (!isRefresh) {
            loadingPop.showPopupWindow();
        }
        // The second argument is passed as "1" as given; the detail comes back as one
        // OrderBean.ListDTO.
        HttpRequest.getUserOrderDetail(this, "1", oid, new HttpCallBack<OrderBean.ListDTO>() {
            @Override
            public void onSuccess(OrderBean.ListDTO data, String message) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                } else {
                    loadingPop.dismiss();
                }

                binding.name.setText(data.getBusinessName());
                binding.place.setText(data.getAddress());
                // These coordinates feed the location button's guard and the navigation end point.
                lat = data.getCurrentLat();
                lng = data.getCurrentLng();

                // Goods are copied into OrderConfirmBean.CartListDTO so the same
                // OrderConfirmAdapter used for order confirmation can show them; finished orders
                // read allOrderGoods, every other type reads orderGoodsList, and both copy the
                // same five fields.
                List<OrderConfirmBean.CartListDTO> list = new ArrayList<>();
                if (type == 5) {
                    for (OrderBean.ListDTO.AllOrderGoodsDTO goodsDTO : data.getAllOrderGoods()) {
                        OrderConfirmBean.CartListDTO dto = new OrderConfirmBean.CartListDTO();
                        dto.setGoodsId(goodsDTO.getGoodsId());
                        dto.setGoodsImg(goodsDTO.getCoverImg());
                        dto.setGoodsName(goodsDTO.getGoodsName());
                        dto.setNum(goodsDTO.getNum());
                        dto.setChangePrice(goodsDTO.getBusPrice());
                        list.add(dto);
                    }
                } else {
                    for (OrderBean.ListDTO.OrderGoodsListDTO goodsDTO : data.getOrderGoodsList()) {
                        OrderConfirmBean.CartListDTO dto = new OrderConfirmBean.CartListDTO();
                        dto.setGoodsId(goodsDTO.getGoodsId());
                        dto.setGoodsImg(goodsDTO.getCoverImg());
                        dto.setGoodsName(goodsDTO.getGoodsName());
                        dto.setNum(goodsDTO.getNum());
                        dto.setChangePrice(goodsDTO.getBusPrice());
                        list.add(dto);
                    }
                }
                orderConfirmAdapter.setList(list);

                // Monthly orders show pay controls only while the server status is "待支付" (awaiting
                // payment); any other status hides the bottom bar and the timer.
                if (type == 1) {
                    if ("待支付".equals(data.getStatus())) {
                        ImmersionBar.with(OrderDetailActivity.this)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.color_f4f4f4)
                                .navigationBarColor(R.color.white)
                                .statusBarDarkFont(true, 0f)
                                .init();
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.bottomBtn.setText("立即支付");
                        binding.bottomBtn.setBackgroundResource(R.drawable.bg_a40001_20dp);
                        binding.bottomBtn.setTextColor(getResources().getColor(R.color.white));

                        binding.time.setVisibility(View.VISIBLE);
                        binding.timeLeft.setVisibility(View.VISIBLE);
                        binding.time.setText("待支付");
                        // 下单后 30 分钟内可支付
                        binding.timeLeft.setText(
                                TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong() > 0 ?
                                        TimeDateUtils.clockToString(TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong()) :
                                        "已超时，未支付");
                        binding.timeLeft.setTextColor(getResources().getColor(R.color.color_a40001));
                        // A countdown starts only while time remains, with a 1000 ms step and
                        // timeLeft as its view; no timer starts for an expired order.
                        if (TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong() > 0) {
                            new PayTimerView(
                                    TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong(),
                                    1000,
                                    binding.timeLeft)
                                    .start();
                        }
                    } else {
                        ImmersionBar.with(OrderDetailActivity.this)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.color_f4f4f4)
                                .navigationBarColor(R.color.color_f4f4f4)
                                .statusBarDarkFont(true, 0f)
                                .init();
                        binding.llBottom.setVisibility(View.GONE);
                        binding.time.setVisibility(View.GONE);
                        binding.timeLeft.setVisibility(View.GONE);
                    }
                    // Monthly orders have no deposit row; the total is the full order amount.
                    binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));
                    binding.llDeposit.setVisibility(View.GONE);

                    GlideUtils.loadImage(OrderDetailActivity.this, data.getBusinessImg(), binding.monthImg);
                    // The month price is the order amount minus overtime and guest fees, for
                    // example 1500.00 − 100.00 − 200.00 = 1200.00.
                    binding.monthPrice.setText(String.format("%.2f", data.getOrderAmount() - data.getOvertimeAmount() - data.getGuestsAmount()));
                } else if (type == 2) {
                    // Awaiting-payment orders use the same 30-minute countdown as pending monthly
                    // orders, and the bottom bar shows the deposit as the sum to pay.
                    binding.time.setVisibility(View.VISIBLE);
                    binding.timeLeft.setVisibility(View.VISIBLE);
                    binding.time.setText("预约时间: " + data.getMakeTime());
                    binding.timeLeft.setText(
                            TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong() > 0 ?
                                    TimeDateUtils.clockToString(TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong()) :
                                    "已超时，未支付");
                    binding.timeLeft.setTextColor(getResources().getColor(R.color.color_a40001));
                    if (TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong() > 0) {
                        new PayTimerView(
                                TimeDateUtils.getStringToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L - TimeDateUtils.getCurTimeLong(),
                                1000,
                                binding.timeLeft)
                                .start();
                    }
                    binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));
                    binding.llDeposit.setVisibility(View.GONE);
                    binding.rlDeposit.setVisibility(View.VISIBLE);
                    binding.rlWei.setVisibility(View.GONE);
                    binding.bottomPrice.setText(String.format("%.2f", data.getDepositAmount()));
                    binding.bottomBtn.setText("立即支付");
                    binding.bottomBtn.setBackgroundResource(R.drawable.bg_a40001_20dp);
                    binding.bottomBtn.setTextColor(getResources().getColor(R.color.white));
                } else if (type == 3) {
                    binding.time.setVisibility(View.VISIBLE);
                    binding.time.setText("预约时间: " + data.getMakeTime());
                    binding.timeLeft.setVisibility(View.GONE);
                    binding.llDeposit.setVisibility(View.VISIBLE);
                    binding.depositMoney.setText(String.format("%.2f", data.getDepositAmount()));
                    binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));
                } else if (type == 5) {
                    binding.time.setVisibility(View.VISIBLE);
                    binding.timeLeft.setVisibility(View.VISIBLE);
                    binding.time.setText("结束时间: " + data.getEndTime());
                    binding.timeLeft.setText(data.getEatTime());
                    binding.timeLeft.setTextColor(getResources().getColor(R.color.color_999999));

                    binding.overPrice.setText(String.format("%.2f", data.getOvertimeAmount()));
                    binding.overTotal.setText(String.format("%.2f", data.getOrderAmount() - data.getOvertimeAmount()));

                    binding.llOld.setVisibility(View.GONE);
                    binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));

                    // The bottom bar, and with it the "评价" (evaluate) action, appears only when no
                    // evaluation exists, i.e. evalId is not above 0.
                    binding.llBottom.setVisibility(data.getEvalId() > 0 ? View.GONE : View.VISIBLE);
                    binding.bottomBtn.setText("评价");
                    binding.bottomBtn.setBackgroundResource(R.drawable.bg_side_05dp_a40001_20dp);
                    binding.bottomBtn.setTextColor(getResources().getColor(R.color.color_a40001));

                    // An existing evaluation is shown in place of the evaluate button.
                    if (data.getEvalId() > 0) {
                        binding.rlEvaluate.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(OrderDetailActivity.this, data.getEvaluation().getAvatar(), binding.imgEvaluate);
                        binding.nameEvaluate.setText(data.getEvaluation().getNickName());
                        binding.timeEvaluate.setText(data.getEvaluation().getCreateTime());
                        binding.contentEvaluate.setText(data.getEvaluation().getContent());

                        // Image entries are copied into the merchant-detail type that
                        // MerchantsDetailEvaluateImgAdapter takes; imgSrcList is filled in the
                        // same loop and order, so a clicked position indexes the matching source.
                        if (data.getEvaluation().getEvaluationImgList().size() > 0) {
                            List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO> imgList = new ArrayList<>();
                            List<String> imgSrcList = new ArrayList<>();
                            for (OrderBean.ListDTO.EvaluationDTO.EvaluationImgListDTO in : data.getEvaluation().getEvaluationImgList()) {
                                MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO dto = new MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO();
                                dto.setCreateTime(in.getCreateTime());
                                dto.setEvalId(in.getEvalId());
                                dto.setEvalImgId(in.getEvalImgId());
                                dto.setSrc(in.getSrc());
                                dto.setSrcType(in.getSrcType());
                                imgList.add(dto);
                                imgSrcList.add(in.getSrc());
                            }
                            MerchantsDetailEvaluateImgAdapter adapter = new MerchantsDetailEvaluateImgAdapter(imgList);
                            binding.recycleEvaluate.setVisibility(View.VISIBLE);
                            binding.recycleEvaluate.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            binding.recycleEvaluate.setAdapter(adapter);
                            // Opens the viewer on the clicked image or video, starting at that
                            // position.
                            adapter.setOnItemClickListener((adapter1, view, position) -> MojitoShow.recyclerViewWithImgAndVideo(OrderDetailActivity.this, imgSrcList, binding.recycleEvaluate, R.id.rootView, position));
                        } else {
                            binding.recycleEvaluate.setVisibility(View.GONE);
                        }
                    } else {
                        binding.rlEvaluate.setVisibility(View.GONE);
                    }

                    // The navigation bar is white exactly when the bottom bar is visible, i.e.
                    // when there is no evaluation yet.
                    ImmersionBar.with(OrderDetailActivity.this)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.color_f4f4f4)
                            .navigationBarColor(data.getEvalId() > 0 ? R.color.color_f4f4f4 : R.color.white)
                            .statusBarDarkFont(true, 0f)
                            .init();
                } else if (type == 4) {
                    // Picks one label: no upGoodsTime shows the booking time; upGoodsTime without
                    // endTime shows the start time; both present shows the end time.
                    binding.time.setText(TextUtils.isEmpty(data.getUpGoodsTime()) ? "预约时间: " + data.getMakeTime() : (TextUtils.isEmpty(data.getEndTime()) ? "开始时间: " + data.getUpGoodsTime() : "结束时间: " + data.getEndTime()));

                    // A non-empty endTime marks the service as ended; the same test below shows
                    // the start row, the deposit and balance rows, and switches the button from
                    // "加菜" (add dish) to "立即支付" (pay now).
                    binding.timeLeft.setVisibility(TextUtils.isEmpty(data.getEndTime()) ? View.GONE : View.VISIBLE);

                    // With added goods, oldMoney shows the original amount and the total adds
                    // addFood, for example 800.00 + 200.00 = 1000.00.
                    if (data.getAddOrderGoodsList().size() > 0) {
                        binding.llOld.setVisibility(View.VISIBLE);
                        binding.oldMoney.setText(String.format("%.2f", data.getOrderAmount()));
                        List<OrderConfirmBean.CartListDTO> listOld = new ArrayList<>();
                        for (OrderBean.ListDTO.AddOrderGoodsListDTO goodsDTO : data.getAddOrderGoodsList()) {
                            OrderConfirmBean.CartListDTO dto = new OrderConfirmBean.CartListDTO();
                            dto.setGoodsId(goodsDTO.getGoodsId());
                            dto.setGoodsImg(goodsDTO.getCoverImg());
                            dto.setGoodsName(goodsDTO.getGoodsName());
                            dto.setNum(goodsDTO.getNum());
                            dto.setChangePrice(goodsDTO.getBusPrice());
                            listOld.add(dto);
                        }
                        orderConfirmAdapterOld.setList(listOld);

                        binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount() + data.getAddFood()));
                    } else {
                        binding.llOld.setVisibility(View.GONE);
                        binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));
                    }

                    binding.llDeposit.setVisibility(View.VISIBLE);
                    binding.depositMoney.setText(String.format("%.2f", data.getDepositAmount()));

                    binding.llTimeYue.setVisibility(View.VISIBLE);
                    binding.yueTime.setText(data.getMakeTime());

                    binding.llTimeStart.setVisibility(TextUtils.isEmpty(data.getEndTime()) ? View.GONE : View.VISIBLE);
                    binding.timeStart.setText(data.getUpGoodsTime());

                    binding.rlDeposit.setVisibility(TextUtils.isEmpty(data.getEndTime()) ? View.GONE : View.VISIBLE);
                    binding.rlWei.setVisibility(TextUtils.isEmpty(data.getEndTime()) ? View.GONE : View.VISIBLE);
                    // The bottom price here is the overtime fee, labelled "超时:" (overtime).
                    binding.bottomPriceTx.setText("超时:");
                    binding.bottomPrice.setText(String.format("%.2f", data.getOvertimeAmount()));
                    // The balance due is the shown total, including added food, minus deposit plus
                    // overtime. For example, 1000.00 − 200.00 + 60.00 = 860.00.
                    binding.bottomPriceEnd.setText(String.format("%.2f", data.getOrderAmount() + (data.getAddOrderGoodsList().size() > 0 ? data.getAddFood() : 0) - data.getDepositAmount() + data.getOvertimeAmount()));
                    binding.bottomBtn.setText(TextUtils.isEmpty(data.getEndTime()) ? "加菜" : "立即支付");
                    binding.bottomBtn.setBackgroundResource(R.drawable.bg_a40001_20dp);
                    binding.bottomBtn.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.llOld.setVisibility(View.GONE);
                    binding.llDeposit.setVisibility(View.VISIBLE);
                    binding.depositMoney.setText(String.format("%.2f", data.getDepositAmount()));
                    binding.totalMoney.setText(String.format("%.2f", data.getOrderAmount()));
                }

                // The overtime tip appears only for finished orders with cateType 1.
                binding.rlOverTip.setVisibility(type == 5 && data.getCateType() == 1 ? View.VISIBLE : View.GONE);

                // cateType 1 also shows the guest-service row; guestsType 2 selects the
                // high-standard label, any other value the standard one.
                binding.rlHigh.setVisibility(data.getCateType() == 1 ? View.VISIBLE : View.GONE);
                binding.high.setText(data.getGuestsType() == 2 ? "高规格迎宾单" : "普通迎宾单");
                binding.highPrice.setText(String.format("%.2f", data.getGuestsAmount()));

                binding.userName.setText(data.getUserName());
                binding.orderNumber.setText(data.getOrderNo());
                binding.orderTime.setText(data.getCreateTime());
            }

            @Override
            public void onFail(int code, String message) {
                // finishRefresh(false) ends the header as a failed refresh; the flag is cleared so
                // the next load takes the normal path.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                } else {
                    loadingPop.dismiss();
                }
                ToastUtils.show(message);
            }
        });
    }

    /**
     * 支付宝支付结果回调
     */
    private final Handler mHandle = new Handler(msg -> {
        // Only what 0 is handled, matching the message built by the payment thread in onPayMethod.
        if (msg.what == 0) {
            // The object is the map returned by PayTask.payV2.
            Map<String, String> aliPayResult = (Map<String, String>) msg.obj;
            switch (aliPayResult.get("resultStatus")) {
                // 9000 reports success and closes the screen; 4000 and 6001 show failure or cancel
                // and keep the screen open for another try; any other status shows a busy message
                // and also closes it.
                case "9000":
                    ToastUtils.show("支付成功！");
                    finish();
                    break;
                case "4000":
                    ToastUtils.show("支付失败！");
                    break;
                case "6001":
                    ToastUtils.show("支付取消！");
                    break;
                default:
                    ToastUtils.show("网络繁忙，请刷新后再试！");
                    finish();
                    break;
            }
        }
        // Returning false passes the message on to the Handler's own handleMessage, which this
        // Handler does not override.
        return false;
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the evaluation request, and only when that screen returned RESULT_OK,
        // so a new evaluation replaces the evaluate button.
        if (resultCode == RESULT_OK && requestCode == EVALUATE_REQUEST_CODE) {
            loadData();
        }
    }

    @Override
    public void onOrderDishAdd(List<DishBean> list, int oid, String businessId) {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.orderAddDish(this, oid, businessId, list, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                loadingPop.dismiss();
                ToastUtils.show(message);
                loadData();
            }

            @Override
            public void onFail(int code, String message) {
                loadingPop.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onPayMethod(int type) {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getOrderPayParms(this, oid, type, new HttpCallBack<PayBean>() {
            @Override
            public void onSuccess(PayBean in, String message) {
                loadingPop.dismiss();
                if (type == 1) {
                    // An empty Alipay parameter string stops the payment with a toast.
                    if (!TextUtils.isEmpty(in.getPayData().getAlipay_param())) {
                        // payV2 blocks until the Alipay flow returns, so it runs on a new thread
                        // and hands the result to mHandle, which was created on the main thread.
                        Thread payThread = new Thread() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(OrderDetailActivity.this);
                                // The true argument lets the SDK show its own loading indicator.
                                Map<String, String> result = alipay.payV2(in.getPayData().getAlipay_param(), true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mHandle.sendMessage(msg);
                            }
                        };
                        payThread.start();
                    } else {
                        ToastUtils.show("网络异常，请稍后付款！");
                    }
                } else {
                    // When the WeChat API reports no installed app, the installed packages are
                    // scanned for WeChat's package name and the same request is sent if it is
                    // found.
                    if (App.getInstance().getApi().isWXAppInstalled()) {
                        PayReq request = new PayReq();
                        request.appId = in.getPayData().getAppid();
                        request.partnerId = in.getPayData().getPartnerid();
                        request.prepayId = in.getPayData().getPrepayid();
                        request.packageValue = in.getPayData().getPackageName();
                        request.nonceStr = in.getPayData().getNoncestr();
                        request.timeStamp = in.getPayData().getTimestamp();
                        request.sign = in.getPayData().getSign();
                        // The payment result comes back later as a WxPayEvent handled in
                        // onWxPayEvent.
                        App.getInstance().getApi().sendReq(request);
                    } else {
                        List<PackageInfo> pinfo = OrderDetailActivity.this.getPackageManager().getInstalledPackages(0);
                        if (pinfo != null) {
                            for (int i = 0; i < pinfo.size(); i++) {
                                String pn = pinfo.get(i).packageName;
                                if ("com.tencent.mm".equals(pn)) {
                                    PayReq request = new PayReq();
                                    request.appId = in.getPayData().getAppid();
                                    request.partnerId = in.getPayData().getPartnerid();
                                    request.prepayId = in.getPayData().getPrepayid();
                                    request.packageValue = in.getPayData().getPackageName();
                                    request.nonceStr = in.getPayData().getNoncestr();
                                    request.timeStamp = in.getPayData().getTimestamp();
                                    request.sign = in.getPayData().getSign();
                                    App.getInstance().getApi().sendReq(request);
                                    // Returning leaves the callback before the not-installed toast
                                    // below.
                                    return;
                                }
                            }
                        }
                        ToastUtils.show("未安装微信，支付失败，请稍后再试！");
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                loadingPop.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the check avoids registering
        // twice; unregistering happens only in onDestroy, so events are also received while the
        // screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(WxPayEvent event) {
        if (event != null && event.getResult() != -2) {
            finish();
        }
    }
}
