/*
 * Lists the recommendations the user has collected, with pull-to-refresh and paging through
 * HttpRequest.getRecommendCollectionList. The first page reloads on every onResume, but only when
 * UserInfo.getUserInfos() is non-null, and otherwise no request is sent. loadData and loadDataMore
 * share mPage the same way the order list does: page 2 becomes reachable only when the total is at
 * least 20, and later pages stop once the adapter holds the total. Tapping a row opens its detail,
 * or the login screen when no user is stored. exitAll lets callers clear the list without a
 * request.
 */
package com.synoria.our.banquet.ui.mine.fragment;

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

public class RecommendCollectionFragment extends Fragment {
    private FragmentRecommendChildBinding binding;
    private RecommendChildAdapter recommendChildAdapter;
    private View emptyView;
    /**
     * Next page to request; a value of 1 or less tells loadDataMore there is nothing more to
     * fetch.
     */
    private int mPage = 1;
    /**
     * The flags mark loads started by the refresh layout, so only those loads finish the header or
     * footer animation.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    /**
     * Empties the list locally; the adapter is null until initView has run, hence the check. The
     * empty view is not attached here, because only loadData toggles it.
     */
    public void exitAll() {
        if (null != recommendChildAdapter) {
            recommendChildAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendChildBinding.inflate(inflater, container, false);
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
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // The empty view is inflated once and attached by loadData only while the list is empty.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_collection_empty);
        ((TextView) emptyView.findViewById(R.id.title)).setText("暂无收藏推荐");
        recommendChildAdapter = new RecommendChildAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(recommendChildAdapter);
    }

    /**
     * Left empty because onResume, which follows onViewCreated, performs the first load.
     */
    private void initData() {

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

        recommendChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) return;
            // Login is checked at tap time, so a user who logs out after the list loaded is sent
            // to login instead of the detail screen.
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), RecommendDetailActivity.class);
                intent.putExtra("recom_id", recommendChildAdapter.getItem(position).getRecomId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading on each resume brings in collections changed on other screens when the user
        // returns.
        super.onResume();
        loadData();
    }

    /**
     * Always restarts at page 1 and replaces the list. With no stored user, no request is sent:
     * only a running refresh animation is closed, and the current rows stay as they are.
     */
    private void loadData() {
        mPage = 1;
        if (UserInfo.getUserInfos() != null) {
            HttpRequest.getRecommendCollectionList(this, mPage, new HttpCallBack<PlatformRecommendBean>() {
                @Override
                public void onSuccess(PlatformRecommendBean data, String msg) {
                    if (isRefresh) {
                        binding.refresh.finishRefresh();
                        isRefresh = false;
                    }
                    recommendChildAdapter.setList(data.getList());
                    // Shows or removes the empty view to match the new list, and checks first so
                    // it is never added twice.
                    if (data.getList().size() == 0) {
                        if (!recommendChildAdapter.hasEmptyView()) {
                            recommendChildAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        if (recommendChildAdapter.hasEmptyView()) {
                            recommendChildAdapter.removeEmptyView();
                        }
                    }

                    // For example, total 25 sets mPage to 2 so load-more can fetch, while total 8
                    // keeps it at 1 so loadDataMore ends at once.
                    if (data.getTotal() >= 20) {
                        mPage++;
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (isRefresh) {
                        binding.refresh.finishRefresh(false);
                        isRefresh = false;
                    }
                    ToastUtils.show(msg);
                }
            });
        } else {
            if (isRefresh) {
                binding.refresh.finishRefresh();
                isRefresh = false;
            }
        }
    }

    private void loadDataMore() {
        // When mPage is still 1, the footer is closed as having no more data without sending a
        // request.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
        } else {
            HttpRequest.getRecommendCollectionList(this, mPage, new HttpCallBack<PlatformRecommendBean>() {
                @Override
                public void onSuccess(PlatformRecommendBean data, String msg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore();
                        isLoadMore = false;
                    }
                    recommendChildAdapter.addData(data.getList());
                    // With total 25, 20 rows held and 5 added, 25 is not below 25, so the footer
                    // is closed; a smaller count queues the next page.
                    if (recommendChildAdapter.getData().size() < data.getTotal()) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not be used after the view is destroyed.
        binding = null;
    }
}
