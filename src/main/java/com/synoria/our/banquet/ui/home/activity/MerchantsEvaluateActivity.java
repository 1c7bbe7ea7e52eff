/*
 * Shows a business's user evaluations as a paged list with pull-to-refresh and load-more. The
 * `businessId` from the launching intent is passed to every list request. `loadData` always
 * fetches page 1 and replaces the list. `loadDataMore` appends whatever page `mPage` points to.
 * `mPage` only moves past 1 when the server's total is at least 20, and load-more uses that to
 * decide whether another page can exist.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsEvaluateBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.merchant.workbench.adapter.WorkbenchUserEvaluateAdapter;
import com.synoria.our.banquet.ui.merchant.workbench.model.WorkbenchUserEvaluateBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MerchantsEvaluateActivity extends AppCompatActivity {

    ActivityMerchantsEvaluateBinding binding;

    private String businessId;

    private WorkbenchUserEvaluateAdapter workbenchUserEvaluateAdapter;

    /**
     * Next page to request. `loadData` resets it to 1 and advances it after a page arrives, so any
     * value above 1 means a further page may exist.
     */
    private int mPage = 1;
    /**
     * True while a pull-to-refresh is in progress. It selects whether the result ends the refresh
     * header or dismisses the loading popup.
     */
    private boolean isRefresh = false;
    /**
     * True while a footer load-more is in progress. It is cleared when the request completes,
     * whether it succeeds or fails.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0.0f).init();
        binding = ActivityMerchantsEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }


    private void initView() {
        // Read once and sent unchanged with every page request.
        businessId = getIntent().getStringExtra("businessId");
        // The header and footer must be set before the refresh/load-more listener can show pull
        // and load progress.
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        workbenchUserEvaluateAdapter = new WorkbenchUserEvaluateAdapter(new ArrayList<>(), 1);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(workbenchUserEvaluateAdapter);

    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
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
    }

    private void initData() {
        loadData();

    }

    /**
     * Always starts again from page 1, so the adapter's list is replaced, not appended to.
     */
    private void loadData() {
        mPage = 1;
        LoadingPop loadingPop = new LoadingPop(this);
        // A pull-to-refresh already shows its own header animation, so the blocking popup is used
        // only for the first load.
        if (!isRefresh) {
            loadingPop.showPopupWindow();
        }
        HttpRequest.getMerchantsEvaluateList(this, businessId, mPage, new HttpCallBack<WorkbenchUserEvaluateBean>() {
            @Override
            public void onSuccess(WorkbenchUserEvaluateBean workbenchUserEvaluateBean, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                } else {
                    loadingPop.dismiss();
                }
                // `setList` replaces all rows, which drops anything appended by earlier load-more
                // calls.
                workbenchUserEvaluateAdapter.setList(workbenchUserEvaluateBean.getList());
                // With a total of 45, `mPage` becomes 2 and load-more is allowed. With a total of
                // 12 it stays 1, and the next load-more ends at once with no more data.
                if (workbenchUserEvaluateBean.getTotal() >= 20)
                    mPage++;
            }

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

    /**
     * Appends the page at `mPage`. It shows no loading popup because the footer shows its own
     * progress.
     */
    private void loadDataMore() {
        // `mPage` still 1 means the first page reported a total below 20, or no successful first
        // load happened. Either way no request is sent.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
        } else {
            HttpRequest.getMerchantsEvaluateList(this, businessId, mPage, new HttpCallBack<WorkbenchUserEvaluateBean>() {
                @Override
                public void onSuccess(WorkbenchUserEvaluateBean workbenchUserEvaluateBean, String msg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore();
                        isLoadMore = false;
                    }
                    workbenchUserEvaluateAdapter.addData(workbenchUserEvaluateBean.getList());
                    // With a total of 45 and 20-row pages, after page 2 the adapter holds 40, so
                    // `mPage` goes to 3. After page 3 it holds 45 and the footer is marked as
                    // having no more data.
                    if (workbenchUserEvaluateAdapter.getData().size() >= workbenchUserEvaluateBean.getTotal())
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    else if (workbenchUserEvaluateBean.getTotal() >= 20)
                        mPage++;
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore(false);
                        isLoadMore = false;
                    }
                    ToastUtils.show(errorMsg);
                }
            });
        }
    }
}
