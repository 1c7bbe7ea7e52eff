/*
 * Shows a merchant's workbench: it loads a summary from the server and fills in the shop header,
 * the order counts per status, the latest order card and the latest customer evaluation. loadData
 * runs on every onResume, on pull-to-refresh and after a successful status switch. Each successful
 * load stores businessId, cateType, businessStatus and oid in fields that onClick later reads, so
 * taps made before the first load see the default values. Tapping a tile opens a screen and passes
 * these values as intent extras. The exit button asks for confirmation and then flips the business
 * status on the server.
 */
package com.synoria.our.banquet.ui.merchant.workbench.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsWorkbenchBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailEvaluateImgAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsOrderDetailActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsWorkbenchHistoryOrderActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsWorkbenchTodayOrderActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.WorkbenchUserEvaluateActivity;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantsWorkbenchBean;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.MojitoShow;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：工作台</p>
 */

public class MerchantsWorkbenchFragment
        extends Fragment implements View.OnClickListener{

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is set to null
     * afterwards so the destroyed view hierarchy is not kept alive.
     */
    private FragmentMerchantsWorkbenchBinding binding;

    /**
     * True only while a pull-to-refresh is running. Loads started from onResume or after a status
     * switch leave it false, so they never finish a refresh animation that was never started.
     */
    private boolean isRefresh = false;
    /**
     * Id of the latest order from the last load that returned one. It stays 0 until then and keeps
     * its old value if a later load has no order, because the card is hidden in that case.
     */
    private int oid;
    /**
     * -1 means no load has succeeded yet, and onClick refuses to toggle the status while it has
     * that value. After a load it is 1 (open) or 2 (closed), as the comment in onSuccess notes.
     */
    private int businessStatus = -1;

    /**
     * Null until the first successful load; it is built by string concatenation from the numeric
     * id.
     */
    private String businessId;
    /**
     * Starts at 1 so the list screens get a value even before loading. A value of 1 also decides
     * whether the monthly-order tile is visible.
     */
    private int cateType = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMerchantsWorkbenchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    /**
     * Replaces the refresh layout's default header with the classic text header.
     */
    private void initView(){
        binding.refresh.setRefreshHeader(new ClassicsHeader(binding.refresh.getContext()));
    }

    private void initListener(){
        // Marks the load as a user refresh so the callbacks know to close the refresh header.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadData();
        });

        binding.orderAll.setOnClickListener(this::onClick);
        binding.orderMonth.setOnClickListener(this::onClick);
        binding.orderReserve.setOnClickListener(this::onClick);
        binding.orderServing.setOnClickListener(this::onClick);
        binding.orderOver.setOnClickListener(this::onClick);
        binding.exit.setOnClickListener(this::onClick);
        binding.evaluateMore.setOnClickListener(this::onClick);
        binding.history.setOnClickListener(this::onClick);
        binding.rlOrder.setOnClickListener(this::onClick);
    }

    private void initData(){

    }

    @Override
    public void onClick(View v) {

        // The "all" tile sends only cateType. The monthly, reserved, serving and finished tiles
        // add "type" 1, 2, 3 and 4 in that order, for the same list screen.
        if (v.getId() == R.id.order_all){
            Intent intent = new Intent(new Intent(getActivity(), MerchantsWorkbenchTodayOrderActivity.class));
            intent.putExtra("cateType",cateType);
            startActivity(intent);
        }else if (v.getId() == R.id.order_month){
            Intent intent = new Intent(getActivity(), MerchantsWorkbenchTodayOrderActivity.class);
            intent.putExtra("cateType",cateType);
            intent.putExtra("type",1);
            startActivity(intent);
        }else if (v.getId() == R.id.order_reserve){
            Intent intent = new Intent(getActivity(), MerchantsWorkbenchTodayOrderActivity.class);
            intent.putExtra("cateType",cateType);
            intent.putExtra("type",2);
            startActivity(intent);
        }else if (v.getId() == R.id.order_serving){
            Intent intent = new Intent(getActivity(), MerchantsWorkbenchTodayOrderActivity.class);
            intent.putExtra("cateType",cateType);
            intent.putExtra("type",3);
            startActivity(intent);
        }else if (v.getId() == R.id.order_over){
            Intent intent = new Intent(getActivity(), MerchantsWorkbenchTodayOrderActivity.class);
            intent.putExtra("cateType",cateType);
            intent.putExtra("type",4);
            startActivity(intent);
        }else if (v.getId() == R.id.exit){
            // Without a loaded status, 3 - businessStatus would send 4, so the toggle is blocked
            // and the user is asked to refresh.
            if (businessStatus == -1){
                ToastUtils.show("网络异常，请刷新后重试！");
                return;
            }
            WarningPop warningPop = new WarningPop(this, "确认要切换经营状态吗？", () -> {
                LoadingPop pop = new LoadingPop(this);
                pop.showPopupWindow();
                // Sends the opposite status: 3 - 1 = 2 switches an open shop to closed, and 3 - 2
                // = 1 switches it back. The loading popup is shown before the call and dismissed
                // in both callbacks.
                HttpRequest.merchantStatusChange(getActivity(), 3 - businessStatus, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        pop.dismiss();
                        ToastUtils.show(msg);
                        // Reloads so the header shows the status the server now holds;
                        // businessStatus changes only there, not locally.
                        loadData();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        pop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            });
            warningPop.showPopupWindow();
        }else if (v.getId() == R.id.evaluate_more){
            Intent intent = new Intent(getActivity(), WorkbenchUserEvaluateActivity.class);
            // Passed as a String, and null if no load has succeeded yet.
            intent.putExtra("businessId",businessId);
            startActivity(intent);
        }else if (v.getId() == R.id.history){
            Intent intent = new Intent(getActivity(), MerchantsWorkbenchHistoryOrderActivity.class);
            startActivity(intent);
        }else if (v.getId() == R.id.rl_order){
            Intent intent = new Intent(getActivity(), MerchantsOrderDetailActivity.class);
            // Read only when the order card is visible, which happens only after a load has set
            // oid.
            intent.putExtra("oid",oid);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from a detail or list screen shows
        // fresh counts.
        loadData();
    }

    final void loadData(){
        HttpRequest.getMerchantWorkbench(getActivity(), new HttpCallBack<MerchantsWorkbenchBean>() {
            @Override
            public void onSuccess(MerchantsWorkbenchBean merchantsWorkbenchBean, String msg) {

                if (isRefresh){
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                }
                // Must be set before any view is touched so that later clicks use this response.
                businessId = ""+merchantsWorkbenchBean.getBusiness().getBusinessId();
                cateType = merchantsWorkbenchBean.getBusiness().getCateType();

                GlideUtils.loadUserPhoto(getContext(),merchantsWorkbenchBean.getBusiness().getBusinessImg(),binding.photo);
                binding.name.setText(merchantsWorkbenchBean.getBusiness().getBusinessName());
                businessStatus = merchantsWorkbenchBean.getBusiness().getBusinessStatus();
                // Any status other than 1 is shown as resting, in grey.
                binding.status.setText(businessStatus == 1 ? "【营业中】" : "【休息】");        // 经营状态 1营业中 2停业
                binding.status.setTextColor(businessStatus == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_bbbbbb));

                // Reads cateType from the response again; the tile is shown only for category 1.
                binding.orderMonth.setVisibility(merchantsWorkbenchBean.getBusiness().getCateType() == 1 ? View.VISIBLE : View.GONE);
                binding.orderMonthNum.setText(""+merchantsWorkbenchBean.getMonthOrderToday());
                binding.orderReserveNum.setText(""+merchantsWorkbenchBean.getYyyOrderToday());
                binding.orderServingNum.setText(""+merchantsWorkbenchBean.getFwzOrderToday());
                binding.orderOverNum.setText(""+merchantsWorkbenchBean.getYwcOrderToday());
                // The total is the sum of the four per-status counts, for example 2 + 3 + 1 + 4
                // gives 10.
                binding.orderTotalNum.setText(""+(merchantsWorkbenchBean.getMonthOrderToday() + merchantsWorkbenchBean.getYyyOrderToday() + merchantsWorkbenchBean.getFwzOrderToday() + merchantsWorkbenchBean.getYwcOrderToday()));

                // The card is shown only when the order object exists and has an id; otherwise it
                // is hidden and oid keeps its old value.
                if (merchantsWorkbenchBean.getOrder() != null && merchantsWorkbenchBean.getOrder().getOid() != null){
                    oid = merchantsWorkbenchBean.getOrder().getOid();
                    binding.rlOrder.setVisibility(View.VISIBLE);
                    binding.newOrderNo.setText(merchantsWorkbenchBean.getOrder().getOrderNo());
                    binding.newOrderCreatTime.setText(merchantsWorkbenchBean.getOrder().getCreateTime());
                    // Time label and value depend on the order type and its current status
                    binding.newOrderTimeTx.setText(merchantsWorkbenchBean.getOrder().getOrderType() != 1 ? ("已结束".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? "完成时间:" : "下单时间:") : ("已预约".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? "预约时间:" : ("服务中".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? (!TextUtils.isEmpty(merchantsWorkbenchBean.getOrder().getUpGoodsTime()) ? "开始时间:" : "预约时间:") : "结束时间:")));
                    // Chooses the time value that matches the label above. When orderType is not
                    // 1, a finished order shows endTime and any other status shows createTime.
                    // When orderType is 1, a reserved order shows makeTime, a serving order shows
                    // upGoodsTime if it is non-empty and makeTime otherwise, and any other status
                    // shows endTime.
                    binding.newOrderTime.setText(merchantsWorkbenchBean.getOrder().getOrderType() != 1 ? ("已结束".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? merchantsWorkbenchBean.getOrder().getEndTime() : merchantsWorkbenchBean.getOrder().getCreateTime()) : ("已预约".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? merchantsWorkbenchBean.getOrder().getMakeTime() : ("服务中".equals(merchantsWorkbenchBean.getOrder().getStatus()) ? (!TextUtils.isEmpty(merchantsWorkbenchBean.getOrder().getUpGoodsTime()) ? merchantsWorkbenchBean.getOrder().getUpGoodsTime() : merchantsWorkbenchBean.getOrder().getMakeTime()) : merchantsWorkbenchBean.getOrder().getEndTime())));
                    // Formats the amount with two decimals, for example 12.5 becomes "12.50",
                    // using the device's default locale.
                    binding.newOrderPrice.setText(String.format("%.2f",merchantsWorkbenchBean.getOrder().getBusAmount()));
                }else {
                    binding.rlOrder.setVisibility(View.GONE);
                }

                // The evaluation block follows the same rule as the order card: it is visible only
                // when an evaluation with an id is present.
                if (merchantsWorkbenchBean.getEvaluation() != null && merchantsWorkbenchBean.getEvaluation().getEvalId() != null){
                    binding.rlEvaluate.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(getContext(),merchantsWorkbenchBean.getEvaluation().getAvatar(),binding.userPhoto);
                    binding.userName.setText(merchantsWorkbenchBean.getEvaluation().getNickName());
                    binding.userTime.setText(merchantsWorkbenchBean.getEvaluation().getCreateTime());
                    binding.userContent.setText(merchantsWorkbenchBean.getEvaluation().getContent());
                    if (merchantsWorkbenchBean.getEvaluation().getEvaluationImgList().size() > 0){
                        // Copies each workbench image into the detail-screen image type so that
                        // the existing detail adapter can be reused. bigImg collects the sources
                        // in the same order, so an adapter position indexes the matching preview
                        // URL.
                        List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO> list = new ArrayList<>();
                        List<String> bigImg = new ArrayList<>();
                        for (MerchantsWorkbenchBean.EvaluationDTO.EvaluationImgListDTO itemIm : merchantsWorkbenchBean.getEvaluation().getEvaluationImgList()){
                            MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO item = new MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO();
                            item.setCreateTime(itemIm.getCreateTime());
                            item.setEvalId(itemIm.getEvalId());
                            item.setEvalImgId(itemIm.getEvalImgId());
                            item.setSrc(itemIm.getSrc());
                            item.setSrcType(itemIm.getSrcType());
                            list.add(item);
                            bigImg.add(itemIm.getSrc());
                        }

                        // A new adapter and layout manager are attached on every load, replacing
                        // the previous ones.
                        MerchantsDetailEvaluateImgAdapter adapter = new MerchantsDetailEvaluateImgAdapter(list);
                        binding.recycleEvaluate.setVisibility(View.VISIBLE);
                        binding.recycleEvaluate.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
                        binding.recycleEvaluate.setAdapter(adapter);
                        // Opens the image and video viewer at the tapped position over the full
                        // list of sources.
                        adapter.setOnItemClickListener((adapter1, view, position) -> MojitoShow.recyclerViewWithImgAndVideo(getContext(),bigImg,binding.recycleEvaluate,R.id.rootView,position));
                    }else {
                        binding.recycleEvaluate.setVisibility(View.GONE);
                    }
                }else {
                    binding.rlEvaluate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure the refresh header is closed with a failed state, but the views keep
                // the previous data.
                if (isRefresh){
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again through hide/show, it reapplies a white navigation bar,
        // because another tab may have changed it.
        if (!hidden){
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
