/*
 * Shows the merchant's order history as a paged list with pull-to-refresh, load-more, a search box
 * and a time filter. loadData always fetches page 1 and replaces the list, while loadDataMore
 * appends the page held in mPage. Both share mPage, which rises above 1 only after a successful
 * first load, and the isRefresh/isLoadMore flags, which decide whether a response ends a gesture
 * animation or closes the loading popup. A time picked in the filter popup comes back through
 * onOrderFilter, which restarts from page 1.
 */
package com.synoria.our.banquet.ui.merchant.workbench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsWorkbenchHistoryOrderBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.merchant.workbench.adapter.MerchantsWorkbenchOrderHistoryAdapter;
import com.synoria.our.banquet.ui.merchant.workbench.callback.OnOrderFilterCallback;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantOrderBean;
import com.synoria.our.banquet.ui.merchant.workbench.widgets.OrderFilterPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 类描述: 历史订单界面
 */

public class MerchantsWorkbenchHistoryOrderActivity extends AppCompatActivity implements OnOrderFilterCallback {

    ActivityMerchantsWorkbenchHistoryOrderBinding binding;

    private MerchantsWorkbenchOrderHistoryAdapter merchantsWorkbenchOrderHistoryAdapter;
    private LoadingPop loadingPop;
    private OrderFilterPop orderFilterPop;
    /**
     * Placeholder inflated once in initView; loadData attaches it when page 1 comes back empty and
     * removes it otherwise.
     */
    private View emptyView;

    /**
     * Next page to request; stays 1 until a first load reports a total of at least 20, and
     * loadDataMore will not request while it is 1.
     */
    private int mPage = 1;
    private String timeWhere;

    /**
     * Set by the pull-down gesture so that loadData ends the refresh animation instead of the
     * loading popup; reset to false in both callbacks.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.color_f4f4f4).statusBarDarkFont(true, 0f).init();
        binding = ActivityMerchantsWorkbenchHistoryOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 将activity添加到activity管理器中统一管理
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    // 初始化view
    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));

        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ImageView img = emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.icon_order_empty);
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("暂无订单");
        merchantsWorkbenchOrderHistoryAdapter = new MerchantsWorkbenchOrderHistoryAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(merchantsWorkbenchOrderHistoryAdapter);

        loadingPop = new LoadingPop(this);
        // The activity is passed as the filter callback, so a chosen time arrives in
        // onOrderFilter.
        orderFilterPop = new OrderFilterPop(this, this);
    }

    // 初始化事件
    private void initListener() {
        // 返回
        binding.back.setOnClickListener(v -> finish());
        // 刷新
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                loadDataMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }
        });
        // 筛选
        binding.filter.setOnClickListener(v -> orderFilterPop.showPopupWindow(binding.llHead));
        // 子项点击事件
        merchantsWorkbenchOrderHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MerchantsWorkbenchHistoryOrderActivity.this, MerchantsOrderDetailActivity.class);
            intent.putExtra("oid", merchantsWorkbenchOrderHistoryAdapter.getItem(position).getOid());
            startActivity(intent);
        });
    }

    // 初始化数据
    private void initData() {
        loadData();
    }

    private void loadData() {
        mPage = 1;
        // Clears any earlier no-more-data state so the footer can page again after a new search,
        // filter or refresh.
        binding.refresh.setNoMoreData(false);

        // The popup covers the first load and filter reloads; a pull refresh already shows its own
        // header.
        if (!isRefresh) {
            loadingPop.showPopupWindow();
        }

        // The search text is read at call time, so a refresh also applies whatever is currently
        // typed.
        HttpRequest.getMerchantOrderHistory(this, binding.et.getText().toString(), timeWhere, mPage, new HttpCallBack<MerchantOrderBean>() {
            @Override
            public void onSuccess(MerchantOrderBean merchantOrderBean, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                } else {
                    loadingPop.dismiss();
                }

                merchantsWorkbenchOrderHistoryAdapter.setList(merchantOrderBean.getList());

                if (merchantOrderBean.getList().size() == 0) {
                    if (!merchantsWorkbenchOrderHistoryAdapter.hasEmptyView()) {
                        merchantsWorkbenchOrderHistoryAdapter.setEmptyView(emptyView);
                    }
                } else {
                    if (merchantsWorkbenchOrderHistoryAdapter.hasEmptyView()) {
                        merchantsWorkbenchOrderHistoryAdapter.removeEmptyView();
                    }
                }

                // Moving to page 2 arms load-more; with a total under 20, mPage stays 1 and the
                // next pull-up ends at once with no more data.
                if (merchantOrderBean.getTotal() >= 20) {
                    mPage++;
                }
            }

            // mPage is not advanced here, so load-more stays disabled until a load succeeds.
            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh(false);
                    isRefresh = false;
                } else {
                    loadingPop.dismiss();
                }
                ToastUtils.show(errorMsg);
            }
        });

    }

    private void loadDataMore() {
        // Covers a failed first load or a total under 20: the footer closes as fully loaded
        // without a request.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }

        HttpRequest.getMerchantOrderHistory(this, binding.et.getText().toString(), timeWhere, mPage, new HttpCallBack<MerchantOrderBean>() {
            @Override
            public void onSuccess(MerchantOrderBean merchantOrderBean, String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }

                merchantsWorkbenchOrderHistoryAdapter.addData(merchantOrderBean.getList());

                // Paging ends on an empty page or once the shown rows reach the total. For
                // example, with a total of 45 the first load sets mPage to 2; if pages hold 20
                // rows, page 2 brings the list to 40 (< 45) so mPage becomes 3, and page 3 adds 5
                // to reach 45, which turns on no-more-data.
                if (merchantOrderBean.getList().isEmpty() || merchantsWorkbenchOrderHistoryAdapter.getData().size() >= merchantOrderBean.getTotal()) {
                    binding.refresh.setNoMoreData(true);
                } else if (merchantOrderBean.getTotal() >= 20) {
                    mPage++;
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // mPage is unchanged on failure, so the next pull-up asks for the same page again.
                if (isLoadMore) {
                    binding.refresh.finishLoadMore(false);
                    isLoadMore = false;
                }
                ToastUtils.show(errorMsg);
            }
        });


    }

    @Override
    public void onOrderFilter(String time) {
        // The new time condition replaces the old one and the list restarts from page 1 with the
        // loading popup shown.
        timeWhere = time;
        loadData();
    }
}
