/*
 * Shows the merchant's view of one order, found by the "oid" intent extra, and lets the merchant
 * move that order forward. onCreate builds the views and empty adapters, wires the listeners, then
 * calls loadData. loadData fetches the order detail. Its success callback picks a layout from the
 * order type and the Chinese status strings, then fills the dish lists, the evaluation, the month
 * records and the amounts. The title button's action depends on its current text, which loadData
 * sets; each action posts to the server and then calls loadData again. The isRefresh flag is
 * shared between the pull-to-refresh listener and loadData, and it decides which progress
 * indicator gets closed.
 */
package com.synoria.our.banquet.ui.merchant.workbench.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsOrderDetailBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailEvaluateImgAdapter;
import com.synoria.our.banquet.ui.home.adapter.OrderConfirmAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.home.model.OrderConfirmBean;
import com.synoria.our.banquet.ui.mine.adapter.OrderMonthAdapter;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.ui.mine.widgets.MineServicePop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.MojitoShow;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MerchantsOrderDetailActivity extends AppCompatActivity {
    ActivityMerchantsOrderDetailBinding binding;
    /**
     * Read once from the intent extra "oid", defaulting to 0 when the extra is absent; every
     * server call on this screen sends it.
     */
    private int oid;
    /**
     * True only from a pull-to-refresh gesture until the callback of the load it started, so
     * loadData knows to skip the loading popup and close the refresh header instead.
     */
    private boolean isRefresh = false;
    LoadingPop loadingPop;
    /**
     * Set from the loaded order on each successful load; it stays null before the first success,
     * so the call button only shows a toast until then.
     */
    private String businessId;
    /**
     * The first adapter lists the order's dishes; the second lists added goods in the llOld
     * section, which only regular, unfinished orders with added goods show.
     */
    private OrderConfirmAdapter orderConfirmAdapter, orderConfirmAdapterOld;
    private OrderMonthAdapter orderMonthAdapter;

    /**
     * Holds the month records past the first three, so the monthMore button can append them later
     * without another request.
     */
    private final List<OrderBean.ListDTO.OrderMonthListDTO> monthMoreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before the layout is inflated and set as content.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.color_f4f4f4)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityMerchantsOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this screen with the app-wide ActivityManager.
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        oid = getIntent().getIntExtra("oid", 0);

        // A classic header is attached so the pull gesture shows progress while a refresh load
        // runs.
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));

        // All three adapters start empty; loadData replaces their contents with setList on each
        // successful load.
        orderConfirmAdapter = new OrderConfirmAdapter(new ArrayList<>());
        binding.recycleDish.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDish.setAdapter(orderConfirmAdapter);

        orderConfirmAdapterOld = new OrderConfirmAdapter(new ArrayList<>());
        binding.recycleDishOld.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDishOld.setAdapter(orderConfirmAdapterOld);

        orderMonthAdapter = new OrderMonthAdapter(new ArrayList<>());
        binding.recycleMonth.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleMonth.setAdapter(orderMonthAdapter);

        // A single loading popup is reused by the initial load, the title-button actions and the
        // virtual-number request.
        loadingPop = new LoadingPop(this);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());

        // The flag is set before loadData so the load skips the loading popup, because the refresh
        // header already shows progress.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadData();
        });

        // The button text acts as the order state. "已上菜" (dishes already served) does nothing.
        // "减扣" deducts one use from a monthly order, "上菜" starts serving, and any other text
        // (loadData only sets "结束") ends the order. Each action confirms through a WarningPop
        // first.
        binding.titleBtn.setOnClickListener(view -> {
            if (!"已上菜".equals(binding.titleBtn.getText().toString())) {
                if ("减扣".equals(binding.titleBtn.getText().toString())) {
                    new WarningPop(this, "确认当前包月单减扣一次？", () -> {
                        loadingPop.showPopupWindow();
                        HttpRequest.merchantMonthOrderReduce(MerchantsOrderDetailActivity.this, oid, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                // On success the loading popup is left open; loadData sees it is
                                // already showing, does not show it again, and its own callback
                                // dismisses it.
                                ToastUtils.show(msg);
                                loadData();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // On failure nothing is reloaded, so the popup has to be closed
                                // here.
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    }).showPopupWindow();
                } else if ("上菜".equals(binding.titleBtn.getText().toString())) {
                    // Starting service for a regular order that has no serve time yet; after the
                    // reload, a non-empty serve time turns the label into "已上菜".
                    new WarningPop(this, "确认该订单开始上菜？", () -> {
                        loadingPop.showPopupWindow();
                        HttpRequest.merchantDishGo(MerchantsOrderDetailActivity.this, oid, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                ToastUtils.show(msg);
                                loadData();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    }).showPopupWindow();
                } else {
                    // Reached only when the label is "结束", which loadData sets for a regular order
                    // that is in service ("服务中").
                    new WarningPop(this, "确认结束该订单？", () -> {
                        loadingPop.showPopupWindow();
                        HttpRequest.merchantOrderOver(MerchantsOrderDetailActivity.this, oid, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                ToastUtils.show(msg);
                                loadData();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    }).showPopupWindow();
                }
            }
        });

        //获取虚拟号码后弹出拨号窗口
        binding.call.setOnClickListener(view -> {
            // The business id is missing until the first successful load, so the user gets a "no
            // phone" toast instead of a request.
            if (TextUtils.isEmpty(businessId)) {
                ToastUtils.show("暂无电话");
            } else {
                loadingPop.showPopupWindow();
                HttpRequest.getVirtualNum(MerchantsOrderDetailActivity.this, businessId, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        loadingPop.dismiss();
                        // The dial popup shows the returned number s and opens 350 ms after the
                        // loading popup is dismissed, not at once.
                        binding.refresh.postDelayed(() -> {
                            MineServicePop pop = new MineServicePop(MerchantsOrderDetailActivity.this, s);
                            pop.showPopupWindow();
                        }, 350);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            }
        });

        // Appends the stashed records once and hides the button. A later load that finds more than
        // three records resets the adapter to three and refills the stash.
        binding.monthMore.setOnClickListener(view -> {
            orderMonthAdapter.addData(monthMoreList);
            binding.monthMore.setVisibility(View.GONE);
        });
    }

    private void initData() {
        loadData();
    }

    @SuppressLint("SetTextI18n")
    final void loadData() {
        // Pull-to-refresh already shows the header, so the popup is skipped. The isShowing check
        // avoids a second show when a title-button action has left the popup open.
        if (!isRefresh)
            if (!loadingPop.isShowing())
                loadingPop.showPopupWindow();
        // A constant "2" is passed with the order id; the detail comes back as an
        // OrderBean.ListDTO.
        HttpRequest.getUserOrderDetail(MerchantsOrderDetailActivity.this, "2", oid, new HttpCallBack<OrderBean.ListDTO>() {
            @Override
            public void onSuccess(OrderBean.ListDTO dataBean, String msg) {
                // Closes whichever indicator this load started and clears the flag, so the next
                // non-refresh load shows the popup again.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                } else
                    loadingPop.dismiss();

                businessId = dataBean.getBusinessId() + "";
                // Order type 1 is handled as a regular order; any other type is shown as a monthly
                // order ("包月单"). For monthly orders the button appears only while the status is in
                // service and is labelled deduct. The time line shows the end time once the status
                // is "已结束", and the creation time otherwise.
                if (dataBean.getOrderType() != 1) {
                    binding.title.setText("包月单");
                    binding.titleBtn.setVisibility("服务中".equals(dataBean.getStatus()) ? View.VISIBLE : View.GONE);
                    binding.titleBtn.setText("减扣");
                    binding.yueTime.setVisibility(View.GONE);
                    binding.startTime.setVisibility(View.GONE);
                    binding.time.setText("已结束".equals(dataBean.getStatus()) ? "完成时间: " + dataBean.getEndTime() : "下单时间: " + dataBean.getCreateTime());
                } else {
                    binding.title.setText(dataBean.getStatus());
                    // For regular orders the button is hidden once the order has ended, or while
                    // it is in service with an end time already set. In service it reads "结束";
                    // otherwise it reads "上菜" with no serve time, else "已上菜". For example, a
                    // booked ("已预约") order with an empty serve time shows a visible "上菜" button.
                    binding.titleBtn.setVisibility(("已结束".equals(dataBean.getStatus()) || ("服务中".equals(dataBean.getStatus()) && !TextUtils.isEmpty(dataBean.getEndTime()))) ? View.GONE : View.VISIBLE);
                    binding.titleBtn.setText("服务中".equals(dataBean.getStatus()) ? "结束" : (TextUtils.isEmpty(dataBean.getUpGoodsTime()) ? "上菜" : "已上菜"));
                    binding.yueTime.setVisibility("已预约".equals(dataBean.getStatus()) ? View.GONE : View.VISIBLE);
                    binding.startTime.setVisibility("已结束".equals(dataBean.getStatus()) ? View.VISIBLE : View.GONE);
                    binding.yueTime.setText("预约时间: " + dataBean.getMakeTime());
                    binding.startTime.setText("开始时间: " + dataBean.getUpGoodsTime());
                    // The summary time is the booking time while booked or not yet served, the
                    // start (serve) time while in service, and the end time otherwise.
                    binding.time.setText("已预约".equals(dataBean.getStatus()) || TextUtils.isEmpty(dataBean.getUpGoodsTime()) ? "预约时间: " + dataBean.getMakeTime() : ("服务中".equals(dataBean.getStatus()) ? "开始时间: " + dataBean.getUpGoodsTime() : "结束时间: " + dataBean.getEndTime()));
                }

                // Monthly orders show the month section and hide the dish list; regular orders do
                // the reverse.
                binding.rlMonth.setVisibility(dataBean.getOrderType() == 1 ? View.GONE : View.VISIBLE);
                binding.recycleDish.setVisibility(dataBean.getOrderType() == 1 ? View.VISIBLE : View.GONE);
                binding.totalTitle.setText("已结束".equals(dataBean.getStatus()) ? "实付" : "合计");

                List<OrderConfirmBean.CartListDTO> dishes = new ArrayList<>();
                // Ended orders build their dishes from allOrderGoods and also show the evaluation;
                // other statuses use orderGoodsList. Both map the cover image and business price
                // into CartListDTO so one adapter type can display them.
                if ("已结束".equals(dataBean.getStatus())) {
                    for (OrderBean.ListDTO.AllOrderGoodsDTO item : dataBean.getAllOrderGoods()) {
                        OrderConfirmBean.CartListDTO cartListDTO = new OrderConfirmBean.CartListDTO();
                        cartListDTO.setGoodsId(item.getGoodsId());
                        cartListDTO.setGoodsImg(item.getCoverImg());
                        cartListDTO.setGoodsName(item.getGoodsName());
                        cartListDTO.setNum(item.getNum());
                        cartListDTO.setChangePrice(item.getBusPrice());
                        dishes.add(cartListDTO);
                    }

                    // The evaluation block appears only when an evaluation exists with a non-null,
                    // non-zero evalId.
                    if (dataBean.getEvaluation() != null && dataBean.getEvaluation().getEvalId() != null && dataBean.getEvaluation().getEvalId() != 0) {
                        binding.rlEvaluate.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(MerchantsOrderDetailActivity.this, dataBean.getEvaluation().getAvatar(), binding.userPhoto);
                        binding.userName.setText(dataBean.getEvaluation().getNickName());
                        binding.userTime.setText(dataBean.getEvaluation().getCreateTime());
                        binding.userContent.setText(dataBean.getEvaluation().getContent());
                        if (dataBean.getEvaluation().getEvaluationImgList().size() > 0) {
                            List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO> urlList = new ArrayList<>();
                            List<String> imgList = new ArrayList<>();
                            // Each image is copied into the bean type
                            // MerchantsDetailEvaluateImgAdapter takes. imgList collects the
                            // sources in the same order, so a tapped position opens the matching
                            // item in the MojitoShow viewer.
                            for (OrderBean.ListDTO.EvaluationDTO.EvaluationImgListDTO bean : dataBean.getEvaluation().getEvaluationImgList()) {
                                MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO mediaBean = new MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO();
                                mediaBean.setCreateTime(bean.getCreateTime());
                                mediaBean.setEvalId(bean.getEvalId());
                                mediaBean.setEvalImgId(bean.getEvalImgId());
                                mediaBean.setSrc(bean.getSrc());
                                mediaBean.setSrcType(bean.getSrcType());
                                urlList.add(mediaBean);
                                imgList.add(bean.getSrc());
                            }

                            // A new adapter and layout manager are attached on every successful
                            // load of an ended, evaluated order.
                            MerchantsDetailEvaluateImgAdapter graphicAdapter = new MerchantsDetailEvaluateImgAdapter(urlList);
                            binding.recycleEvaluate.setVisibility(View.VISIBLE);
                            binding.recycleEvaluate.setLayoutManager(new LinearLayoutManager(MerchantsOrderDetailActivity.this, RecyclerView.HORIZONTAL, false));
                            binding.recycleEvaluate.setAdapter(graphicAdapter);
                            graphicAdapter.setOnItemClickListener((adapter, view, position) ->
                                    MojitoShow.recyclerViewWithImgAndVideo(MerchantsOrderDetailActivity.this,
                                            imgList, binding.recycleEvaluate, R.id.rootView, position));
                        } else
                            binding.recycleEvaluate.setVisibility(View.GONE);
                    } else
                        binding.rlEvaluate.setVisibility(View.GONE);

                } else
                    for (OrderBean.ListDTO.OrderGoodsListDTO item : dataBean.getOrderGoodsList()) {
                        OrderConfirmBean.CartListDTO cartListDTO = new OrderConfirmBean.CartListDTO();
                        cartListDTO.setGoodsId(item.getGoodsId());
                        cartListDTO.setGoodsImg(item.getCoverImg());
                        cartListDTO.setGoodsName(item.getGoodsName());
                        cartListDTO.setNum(item.getNum());
                        cartListDTO.setChangePrice(item.getBusPrice());
                        dishes.add(cartListDTO);
                    }
                // setList replaces the previous contents, so repeated loads do not duplicate
                // dishes.
                orderConfirmAdapter.setList(dishes);
                if (dataBean.getOrderType() != 1) {
                    //包月单
                    binding.totalMoney.setText(String.format("%.2f", dataBean.getOrderAmount()));
                    binding.llDeposit.setVisibility(View.GONE);
                    GlideUtils.loadImage(MerchantsOrderDetailActivity.this, dataBean.getBusinessImg(), binding.monthImg);

                    // The base monthly price is the order amount minus the overtime and guest
                    // amounts; for example 1000 − 50 − 150 shows "800.00".
                    double mMoney = (dataBean.getOrderAmount() - dataBean.getOvertimeAmount() - dataBean.getGuestsAmount());
                    binding.monthPrice.setText(String.format("%.2f", mMoney));
                    // With an empty record list, llMonth visibility is not changed here and keeps
                    // whatever the layout or an earlier load set.
                    if (dataBean.getOrderMonthList().size() > 0) {
                        binding.llMonth.setVisibility(View.VISIBLE);
                        // Only the first three records are shown. For example, 5 records show 3,
                        // put 2 in monthMoreList and reveal the "more" button.
                        if (dataBean.getOrderMonthList().size() > 3) {
                            binding.monthMore.setVisibility(View.VISIBLE);
                            List<OrderBean.ListDTO.OrderMonthListDTO> monthList = new ArrayList<>();
                            for (int i = 0; i < 3; i++) {
                                monthList.add(dataBean.getOrderMonthList().get(i));
                            }
                            monthMoreList.clear();
                            for (int i = 3; i < dataBean.getOrderMonthList().size(); i++) {
                                monthMoreList.add(dataBean.getOrderMonthList().get(i));
                            }
                            orderMonthAdapter.setList(monthList);
                        } else {
                            binding.monthMore.setVisibility(View.GONE);
                            orderMonthAdapter.setList(dataBean.getOrderMonthList());
                        }
                    }
                } else {
                    // For a regular order that has not ended, added goods fill the second list,
                    // and the total becomes order amount plus addFood. For example, 300 + 45.5
                    // shows "345.50". Without added goods, the total is just the order amount.
                    if (!"已结束".equals(dataBean.getStatus())) {
                        if (dataBean.getAddOrderGoodsList().size() > 0) {
                            binding.llOld.setVisibility(View.VISIBLE);
                            //旧订单菜品金额
                            binding.oldMoney.setText(String.format("%.2f", dataBean.getOrderAmount()));
                            List<OrderConfirmBean.CartListDTO> dataBeans = new ArrayList<>();
                            for (OrderBean.ListDTO.AddOrderGoodsListDTO old : dataBean.getAddOrderGoodsList()) {
                                OrderConfirmBean.CartListDTO data = new OrderConfirmBean.CartListDTO();
                                data.setGoodsId(old.getGoodsId());
                                data.setGoodsImg(old.getCoverImg());
                                data.setGoodsName(old.getGoodsName());
                                data.setNum(old.getNum());
                                data.setChangePrice(old.getBusPrice());
                                dataBeans.add(data);
                            }
                            orderConfirmAdapterOld.setList(dataBeans);

                            //总价
                            binding.totalMoney.setText(String.format("%.2f", dataBean.getOrderAmount() + dataBean.getAddFood()));
                        } else {
                            binding.llOld.setVisibility(View.GONE);
                            //总价
                            binding.totalMoney.setText(String.format("%.2f", dataBean.getOrderAmount()));
                        }

                        // The deposit row is shown only for regular orders that have not ended.
                        binding.llDeposit.setVisibility(View.VISIBLE);
                        binding.depositMoney.setText(String.format("%.2f", dataBean.getDepositAmount()));

                        //预约时间
                        binding.yueTime.setText(dataBean.getMakeTime());
                    } else if ("已结束".equals(dataBean.getStatus())) {
                        //超时费
                        binding.overPrice.setText(String.format("%.2f", dataBean.getOvertimeAmount()));
                        // The base amount shown for an ended regular order is the order amount
                        // minus the overtime fee; for example 420 − 20 shows "400.00", while the
                        // total still shows 420.00.
                        double price = (dataBean.getOrderAmount() - dataBean.getOvertimeAmount());
                        binding.overTotal.setText(String.format("%.2f", price));

                        binding.llOld.setVisibility(View.GONE);

                        //总价
                        binding.totalMoney.setText(String.format("%.2f", dataBean.getOrderAmount()));
                    }
                }

                // The overtime tip appears only for ended regular orders with cateType 1. The
                // welcome-order row appears for any cateType 1 and is labelled high-spec when
                // guestsType is 2.
                binding.rlOverTip.setVisibility(dataBean.getOrderType() == 1 && "已结束".equals(dataBean.getStatus()) && dataBean.getCateType() == 1 ? View.VISIBLE : View.GONE);
                binding.rlHigh.setVisibility(dataBean.getCateType() == 1 ? View.VISIBLE : View.GONE);
                binding.high.setText(dataBean.getGuestsType() == 2 ? "高规格迎宾单" : "普通迎宾单");
                binding.highPrice.setText(String.format("%.2f", dataBean.getGuestsAmount()));

                // The customer name, order number and creation time are filled for every order
                // type and status.
                binding.name.setText(dataBean.getUserName());
                binding.no.setText(dataBean.getOrderNo());
                binding.orderTime.setText(dataBean.getCreateTime());
            }

            @Override
            public void onFail(int code, String msg) {
                // finishRefresh(false) ends the refresh as failed; the server message is shown in
                // either case.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                } else
                    loadingPop.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
}
