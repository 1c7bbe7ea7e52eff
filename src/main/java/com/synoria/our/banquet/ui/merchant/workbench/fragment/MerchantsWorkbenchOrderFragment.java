/*
 * Shows one filtered tab of a merchant's order list, backed by a pull-to-refresh layout and a
 * RecyclerView adapter. The int passed to newInstants picks an orderType and status filter, and
 * each request sends them to getMerchantOrderToday. loadData always restarts at page one and
 * replaces the list, while loadDataMore appends the page held in mPage. Button taps on a row open
 * a WarningPop whose lambda sends one of three order actions and then reloads page one. The host
 * activity must be a MerchantsWorkbenchTodayOrderActivity, because its loading pop is reached by
 * casting getActivity().
 */
package com.synoria.our.banquet.ui.merchant.workbench.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsWorkbenchOrderBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsOrderDetailActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsWorkbenchTodayOrderActivity;
import com.synoria.our.banquet.ui.merchant.workbench.adapter.MerchantsWorkbenchOrderAdapter;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantOrderBean;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MerchantsWorkbenchOrderFragment extends Fragment {

    private FragmentMerchantsWorkbenchOrderBinding binding;

    /**
     * Next page to request; loadData resets it to 1 and it only advances after a successful
     * response, so a value of 1 tells loadDataMore there is nothing further.
     */
    private int mPage = 1;
    /**
     * True while a pull-to-refresh is in progress; it makes loadData close the refresh header
     * instead of showing and dismissing the activity's loading pop.
     */
    private boolean isRefresh = false;
    /**
     * True while a load-more is in progress, so only that path calls finishLoadMore.
     */
    private boolean isLoadMore = false;
    private int type;
    /**
     * Filter values sent with every list request; initView sets both from type.
     */
    private String orderType;
    private String status;
    private MerchantsWorkbenchOrderAdapter merchantsWorkbenchOrderAdapter;
    /**
     * Placeholder the adapter shows when a page-one response has an empty list; it is built once
     * in initView and reused.
     */
    private View emptyView;

    /**
     * Stores type in the arguments Bundle rather than a field, so initView can read it back after
     * the fragment is recreated.
     */
    public static MerchantsWorkbenchOrderFragment newInstants(int type) {
        MerchantsWorkbenchOrderFragment fragment = new MerchantsWorkbenchOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager; binding is cleared
        // again in onDestroyView.
        binding = FragmentMerchantsWorkbenchOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initListener registers on the adapter created in initView, and initData
        // needs the orderType and status that initView sets.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Without arguments type falls back to 0, which gives empty orderType and status strings.
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        // Maps the tab index to filters; for example, type 3 sends orderType "1" with the status
        // string of case 3. A type outside 0 to 4 leaves both filters null.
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
                status = "已预约";
                break;
            case 3:
                orderType = "1";
                status = "服务中";
                break;
            case 4:
                orderType = "1";
                status = "已结束";
                break;
        }
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Inflated with no parent so the adapter can attach it as its empty view later.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ImageView img = emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.icon_order_empty);
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("暂无订单");

        // The adapter also receives type, so rows can render per tab; it starts with an empty list
        // until loadData fills it.
        merchantsWorkbenchOrderAdapter = new MerchantsWorkbenchOrderAdapter(type,new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(merchantsWorkbenchOrderAdapter);
    }

    private void initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before loadDataMore so its callbacks know to end the footer animation.
                isLoadMore = true;
                loadDataMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before loadData so the spinner in the header replaces the loading pop.
                isRefresh = true;
                loadData();
            }
        });

        //按钮点击
        merchantsWorkbenchOrderAdapter.addChildClickViewIds(R.id.btn);
        // Reacts only to the view registered with addChildClickViewIds; the row's order type, then
        // its status, chooses which action is offered.
        merchantsWorkbenchOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn) {
                // A button already showing this label triggers nothing, so no dialog or request is
                // made.
                if ("已上菜".equals(((TextView) view).getText().toString())) {
                    return;
                }
                //是否为包月单，非1为包月单
                if (merchantsWorkbenchOrderAdapter.getItem(position).getOrderType() != 1) {
                    // The request is only built inside the lambda given to WarningPop, so showing
                    // the pop alone sends nothing.
                    WarningPop warningPop = new WarningPop(this, "确认当前包月单减扣一次？",
                            () -> {
                                ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().showPopupWindow();
                                // Success reloads page one so the row reflects the new server
                                // state; failure only dismisses the loading pop and shows the
                                // message.
                                HttpRequest.merchantMonthOrderReduce(this, merchantsWorkbenchOrderAdapter.getItem(position).getOid(), new HttpCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data, String msg) {
                                        ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                        ToastUtils.show(msg);
                                        loadData();
                                    }

                                    @Override
                                    public void onFail(int errorCode, String errorMsg) {
                                        ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                        ToastUtils.show(errorMsg);
                                    }
                                });
                            });
                    warningPop.showPopupWindow();
                } else {
                    // Among the remaining orders, a row whose status equals the case 2 status gets
                    // the start action; every other status gets the end action.
                    if ("已预约".equals(merchantsWorkbenchOrderAdapter.getItem(position).getStatus())) {
                        WarningPop warningPop = new WarningPop(this, "确认该订单开始上菜？",
                                () -> {
                                    ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().showPopupWindow();
                                    HttpRequest.merchantDishGo(this, merchantsWorkbenchOrderAdapter.getItem(position).getOid(), new HttpCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data, String msg) {
                                            ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                            ToastUtils.show(msg);
                                            loadData();
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMsg) {
                                            ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                            ToastUtils.show(errorMsg);
                                        }
                                    });
                                });
                        warningPop.showPopupWindow();
                    } else {
                        WarningPop warningPop = new WarningPop(this, "确认结束该订单？",
                                () -> {
                                    ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().showPopupWindow();
                                    HttpRequest.merchantOrderOver(this, merchantsWorkbenchOrderAdapter.getItem(position).getOid(), new HttpCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data, String msg) {
                                            ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                            ToastUtils.show(msg);
                                            loadData();
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMsg) {
                                            ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                                            ToastUtils.show(errorMsg);
                                        }
                                    });
                                });
                        warningPop.showPopupWindow();
                    }
                }
            }
        });

        //条目点击
        merchantsWorkbenchOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen receives the order id under the "oid" extra.
            Intent intent = new Intent(getActivity(), MerchantsOrderDetailActivity.class);
            intent.putExtra("oid", merchantsWorkbenchOrderAdapter.getItem(position).getOid());
            startActivity(intent);
        });
    }

    private void initData() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one and replaces the list; on first display this follows the
        // call from initData.
        loadData();
    }

    final void loadData() {
        // Resetting here makes any later load-more continue from page two at most.
        mPage = 1;
        // A pull-to-refresh already shows the header spinner, so the loading pop is only shown for
        // other reloads.
        if (!isRefresh) {
            ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().showPopupWindow();
        }
        HttpRequest.getMerchantOrderToday(getActivity(), orderType, status, mPage, new HttpCallBack<MerchantOrderBean>() {
            @Override
            public void onSuccess(MerchantOrderBean data, String msg) {
                if (isRefresh) {
                    // binding can be null if the response arrives after onDestroyView.
                    if (binding != null) binding.refresh.finishRefresh();
                    isRefresh = false;
                } else if (getActivity() != null) {
                    ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                }
                // setList replaces all rows, dropping any pages appended by load-more.
                merchantsWorkbenchOrderAdapter.setList(data.getList());
                // Attaches or removes the empty view only when its state changes, so it is never
                // added twice.
                if (data.getList().size() == 0) {
                    if (!merchantsWorkbenchOrderAdapter.hasEmptyView())
                        merchantsWorkbenchOrderAdapter.setEmptyView(emptyView);
                } else {
                    if (merchantsWorkbenchOrderAdapter.hasEmptyView())
                        merchantsWorkbenchOrderAdapter.removeEmptyView();
                }
                // A total of at least 20 marks page two as available; for a smaller total mPage
                // stays 1 and the next load-more ends at once.
                if (data.getTotal() >= 20) {
                    mPage += 1;
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (isRefresh) {
                    if (binding != null) binding.refresh.finishRefresh(false);
                    isRefresh = false;
                } else if (getActivity() != null) {
                    ((MerchantsWorkbenchTodayOrderActivity)getActivity()).getLoadingPop().dismiss();
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void loadDataMore() {
        // mPage is still 1 when page one reported fewer than 20 in total or has not loaded yet, so
        // the footer is closed with no request.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
        } else {
            HttpRequest.getMerchantOrderToday(getActivity(), orderType, status, mPage, new HttpCallBack<MerchantOrderBean>() {
                @Override
                public void onSuccess(MerchantOrderBean data, String msg) {
                    if (isLoadMore) {
                        if (binding != null) binding.refresh.finishLoadMore();
                        isLoadMore = false;
                    }
                    // Appends rather than replaces, so the adapter's size counts all rows fetched
                    // since the last page-one load.
                    merchantsWorkbenchOrderAdapter.addData(data.getList());
                    // A non-empty page with total of at least 20 moves on to the next page number
                    // while fewer rows than the total are shown; otherwise there is no more data.
                    if (data.getTotal() >= 20 && data.getList().size() > 0
                            && merchantsWorkbenchOrderAdapter.getData().size() < data.getTotal()) {
                        mPage += 1;
                    } else if (binding != null) {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // mPage is unchanged on failure, so the next load-more retries the same page.
                    if (isLoadMore) {
                        if (binding != null) binding.refresh.finishLoadMore(false);
                        isLoadMore = false;
                    }
                    ToastUtils.show(errorMsg);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; the callbacks above check for null before touching it.
        binding = null;
    }
}
