/*
 * Lists customer evaluations for the business whose id arrives in the "businessId" extra, with
 * pull-to-refresh and load-more paging. loadData fetches page 1 and replaces the list;
 * loadDataMore appends the page in mPage, which moves past 1 only after a first load reports a
 * total of at least 20. The isRefresh and isLoadMore flags, set by the gesture listener before
 * each load, tell the callbacks whether to end a gesture animation or close a loading popup.
 */
package com.synoria.our.banquet.ui.merchant.workbench.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityWorkbenchUserEvaluateBinding;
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

/**
 * 类描述: 用户评价界面
 */

public class WorkbenchUserEvaluateActivity extends AppCompatActivity {

    ActivityWorkbenchUserEvaluateBinding binding;

    /**
     * Read once in initView and sent with every page request; a missing extra leaves it null.
     */
    private String businessId;

    private WorkbenchUserEvaluateAdapter workbenchUserEvaluateAdapter;

    /**
     * Next page to request; while it is 1, loadDataMore only closes the footer.
     */
    private int mPage = 1;

    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.color_f4f4f4).statusBarDarkFont(true, 0f).init();
        binding = ActivityWorkbenchUserEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 将activity添加到activity管理器中统一管理
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    // 初始化view
    private void initView() {
        businessId = getIntent().getStringExtra("businessId");

        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));

        workbenchUserEvaluateAdapter = new WorkbenchUserEvaluateAdapter(new ArrayList<>(), 2);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(workbenchUserEvaluateAdapter);
    }

    // 初始化事件
    private void initListener() {
        // 返回
        binding.back.setOnClickListener(v -> finish());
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

    // 初始化数据
    private void initData() {
        loadData();
    }

    private void loadData() {
        mPage = 1;

        // A new popup is made on each call and captured by the callback below, so the dismiss in
        // the response closes the popup this call showed.
        LoadingPop loadingPop = new LoadingPop(this);

        if (!isRefresh){
            loadingPop.showPopupWindow();
        }

        HttpRequest.getMerchantSelfEvaluateList(this, businessId, mPage, new HttpCallBack<WorkbenchUserEvaluateBean>() {
            @Override
            public void onSuccess(WorkbenchUserEvaluateBean workbenchUserEvaluateBean, String msg) {
                // 通过判断当前是否为加载和刷新状态来处理不同的结束状态
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                } else {
                    loadingPop.dismiss();
                }

                // Replaces everything shown, including pages appended by load-more; no empty
                // placeholder is set, so an empty result leaves the list blank.
                workbenchUserEvaluateAdapter.setList(workbenchUserEvaluateBean.getList());

                // A total of 20 or more arms load-more by moving to page 2; below that mPage stays
                // 1 and pulling up ends at once with no more data.
                if (workbenchUserEvaluateBean.getTotal() >= 20) {
                    mPage++;
                }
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

    private void loadDataMore(){
        // Reached when the first load failed or reported fewer than 20 in total.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }

        HttpRequest.getMerchantSelfEvaluateList(this, businessId, mPage, new HttpCallBack<WorkbenchUserEvaluateBean>() {
            @Override
            public void onSuccess(WorkbenchUserEvaluateBean workbenchUserEvaluateBean, String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }

                workbenchUserEvaluateAdapter.addData(workbenchUserEvaluateBean.getList());

                // Paging stops only when a page comes back null or empty, without comparing the
                // row count with the total; with a total of 25, the first load sets mPage to 2, a
                // non-empty page 2 raises it to 3, and only an empty page 3 marks the end.
                if (workbenchUserEvaluateBean.getList() == null || workbenchUserEvaluateBean.getList().isEmpty()) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                } else if (workbenchUserEvaluateBean.getTotal() >= 20) {
                    mPage++;
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // mPage is left unchanged, so the next pull-up retries the same page.
                if (isLoadMore) {
                    binding.refresh.finishLoadMore(false);
                    isLoadMore = false;
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

}
