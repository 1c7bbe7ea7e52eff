/*
 * Shows a refreshable, paged list of platform recommendations fetched through
 * HttpRequest.getPlatformRecommendList. loadData fetches page 1 and replaces the list, while
 * loadDataMore appends the page held in mPage. mPage is the shared cursor, so loadDataMore only
 * sends a request after a page-1 response has moved it past 1. The isRefresh and isLoadMore flags
 * record that a pull gesture started a request, so its callback can close the matching header or
 * footer animation. Tapping an item opens the detail screen, or the login screen when no user info
 * is stored.
 */
package com.synoria.our.banquet.ui.recommend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentRecommendChildBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.recommend.activity.RecommendDetailActivity;
import com.synoria.our.banquet.ui.recommend.adapter.RecommendChildAdapter;
import com.synoria.our.banquet.ui.recommend.model.PlatformRecommendBean;
import com.synoria.our.banquet.utils.ClickUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class RecommendChildFragment extends Fragment {

    /**
     * View binding, set in onCreateView and cleared in onDestroyView, so it is only usable while
     * the view exists.
     */
    private FragmentRecommendChildBinding binding;

    private RecommendChildAdapter recommendChildAdapter;

    /**
     * Placeholder the adapter shows when page 1 comes back empty; it is built once in initView and
     * reused.
     */
    private View emptyView;
    /**
     * Next page to request; every loadData call resets it to 1.
     */
    private int mPage = 1;
    /**
     * Set only by the pull-to-refresh gesture, so loads started from onResume or initData leave
     * the header untouched.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecommendChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initListener attaches to the adapter it creates.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Inflated without a parent because the adapter attaches it when it is shown.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_recommend_empty);
        ((TextView) emptyView.findViewById(R.id.title)).setText("暂无推荐");

        recommendChildAdapter = new RecommendChildAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(recommendChildAdapter);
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
        // Taps that ClickUtil.isFastClick flags are dropped, so one quick double tap does not open
        // the screen twice.
        recommendChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), RecommendDetailActivity.class);
                // The id is turned into a String by concatenating it with an empty string, and
                // type 1 is sent alongside it.
                intent.putExtra("recom_id", recommendChildAdapter.getItem(position).getRecomId() + "");
                intent.putExtra("type", 1);
                startActivity(intent);
            }

        });
    }

    private void initData() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which replaces any appended pages; together with
        // initData, the first display sends two page-1 requests.
        loadData();
    }

    private void loadData() {
        // Starting over at page 1 discards the load-more position.
        mPage = 1;
        HttpRequest.getPlatformRecommendList(this, mPage, new HttpCallBack<PlatformRecommendBean>() {
            @Override
            public void onSuccess(PlatformRecommendBean platformRecommendBean, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                }
                // setList replaces the contents, so pages appended earlier are dropped.
                recommendChildAdapter.setList(platformRecommendBean.getList());
                if (platformRecommendBean.getList().size() == 0) {
                    if (!recommendChildAdapter.hasEmptyView())
                        recommendChildAdapter.setEmptyView(emptyView);
                } else {
                    if (recommendChildAdapter.hasEmptyView())
                        recommendChildAdapter.removeEmptyView();
                }
                // The cursor advances only when total reaches 20. For example, total 45 makes
                // mPage 2, while total 12 leaves it at 1, so the next load-more ends at once.
                if (platformRecommendBean.getTotal() >= 20) {
                    mPage += 1;
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh(false);
                    isRefresh = false;
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void loadDataMore() {
        // A cursor still at 1 means page 1 reported a total under 20, so the footer is closed
        // without a request.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }
        HttpRequest.getPlatformRecommendList(this, mPage, new HttpCallBack<PlatformRecommendBean>() {
            @Override
            public void onSuccess(PlatformRecommendBean platformRecommendBean, String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }
                recommendChildAdapter.addData(platformRecommendBean.getList());


                // Continuing with total 45: after page 2 the list holds 40, and 40 < 45 makes
                // mPage 3. After page 3 it holds 45, so the footer switches to no more data.
                if (recommendChildAdapter.getData().size() < platformRecommendBean.getTotal()) {
                    mPage += 1;
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure mPage stays the same, so the next pull requests the same page again.
                if (isLoadMore) {
                    binding.refresh.finishLoadMore(false);
                    isLoadMore = false;
                }
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; code that touches binding must run between onCreateView and this
        // point.
        binding = null;
    }
}
