/*
 * Shows the signed-in user's saved short videos in a pull-to-refresh list that can load more
 * pages. Page 1 is fetched on every onResume and on each pull-down; load-more fetches the page
 * held in mPage and appends it. The isRefresh and isLoadMore flags link each network callback to
 * the refresh layout gesture that started it, so only a pending spinner is stopped. Tapping an
 * item opens the video screen with that video's id, or the login screen when no user is stored.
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
import com.synoria.our.banquet.databinding.FragmentRecommendVideoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.recommend.activity.RecommendVideoActivity;
import com.synoria.our.banquet.ui.recommend.adapter.RecommendVideoAdapter;
import com.synoria.our.banquet.ui.recommend.model.VideoBean;
import com.synoria.our.banquet.utils.ClickUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class VideoCollectionFragment extends Fragment {
    private View emptyView;
    private RecommendVideoAdapter recommendVideoAdapter;
    private int mPage = 1;

    /**
     * Empties the adapter's list without a network call; does nothing before initView has created
     * the adapter.
     */
    public void exitAll() {
        if (recommendVideoAdapter != null) {
            recommendVideoAdapter.setList(new ArrayList<>());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecommendVideoBinding.inflate(inflater, container, false);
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
     * Set in onCreateView and cleared in onDestroyView; initView, initListener and the load
     * methods all reach the views through it.
     */
    private FragmentRecommendVideoBinding binding;
    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Inflated without a parent; it is attached to the adapter only when a successful page-1
        // load returns no items, and removed again once items arrive.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_collection_empty);
        ((TextView)emptyView.findViewById(R.id.title)).setText("暂无收藏小视频");

        recommendVideoAdapter = new RecommendVideoAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(recommendVideoAdapter);
    }

    private void initData() {
    }

    /**
     * Each flag is true only while its gesture waits for a response; a load started from onResume
     * leaves isRefresh false, so it does not finish a refresh that was never started.
     */
    private boolean isRefresh = false, isLoadMore = false;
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

        // ClickUtil.isFastClick drops rapid repeated taps, so one tap opens at most one screen.
        recommendVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isFastClick()) {
                if (UserInfo.getUserInfos() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), RecommendVideoActivity.class);
                    // The video id is turned into a string by concatenation before it is put in
                    // the extra.
                    intent.putExtra("video_id", "" + recommendVideoAdapter.getItem(position).getVideoId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        mPage = 1;
        // With no stored user no request is made, but a pending pull-down is still finished so its
        // spinner does not keep running.
        if (UserInfo.getUserInfos() != null) {
            HttpRequest.getVideoCollectionList(this, mPage, new HttpCallBack<VideoBean>() {
                @Override
                public void onSuccess(VideoBean videoBean, String msg) {
                    if (isRefresh) {
                        binding.refresh.finishRefresh();
                        isRefresh = false;
                    }
                    // setList replaces the whole list, so a refresh drops any pages appended
                    // earlier by load-more.
                    recommendVideoAdapter.setList(videoBean.getList());
                    if (videoBean.getList().size() == 0) {
                        if (!recommendVideoAdapter.hasEmptyView()) {
                            recommendVideoAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        if (recommendVideoAdapter.hasEmptyView()) {
                            recommendVideoAdapter.removeEmptyView();
                        }
                    }
                    // Only a total of 20 or more moves mPage to 2; below that mPage stays 1, and
                    // loadDataMore then reports that there is no more data without a request.
                    if (videoBean.getTotal() >= 20) {
                        mPage ++;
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
        } else {
            if (isRefresh) {
                binding.refresh.finishRefresh();
                isRefresh = false;
            }
        }
    }


    private void loadDataMore() {
        // mPage of 1 means page 1 was the last page.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
        } else {
            HttpRequest.getVideoCollectionList(this, mPage, new HttpCallBack<VideoBean>() {
                @Override
                public void onSuccess(VideoBean videoBean, String msg) {
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore();
                        isLoadMore = false;
                    }
                    recommendVideoAdapter.addData(videoBean.getList());
                    // Paging stops once the adapter holds the reported total: with total 45,
                    // holding 40 after the append gives mPage 3, and a later append reaching 45
                    // ends paging.
                    if (recommendVideoAdapter.getData().size() < videoBean.getTotal()) {
                        mPage ++;
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and rebuilt in the
        // next onCreateView.
        binding = null;
    }
}
