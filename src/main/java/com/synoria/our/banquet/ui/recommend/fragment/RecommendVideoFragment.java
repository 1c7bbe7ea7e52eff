/*
 * Shows a refreshable, paged list of short videos fetched through HttpRequest.getVideoList, and
 * opens the video screen for a tapped item. loadData fetches page 1 and replaces the list, while
 * loadDataMore appends the page stored in mPage. mPage only moves past 1 once a page-1 response
 * reports a total of 20 or more. The isRefresh and isLoadMore flags mark requests started by a
 * pull gesture, so the callbacks close only those header and footer animations.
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
import com.synoria.our.banquet.databinding.FragmentRecommendVideoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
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

public class RecommendVideoFragment extends Fragment {

    private FragmentRecommendVideoBinding binding;

    /**
     * Created in initView; initListener depends on it already existing.
     */
    private RecommendVideoAdapter recommendVideoAdapter;

    /**
     * Placeholder with the video icon and text, built once and attached by the adapter when page 1
     * is empty.
     */
    private View emptyView;
    private int mPage = 1;
    /**
     * Set only in the gesture listener, so loads started by onResume never finish a header
     * animation that was not started.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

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

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_video_empty);
        ((TextView) emptyView.findViewById(R.id.title)).setText("暂无小视频");

        recommendVideoAdapter = new RecommendVideoAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(recommendVideoAdapter);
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
        // Taps that ClickUtil.isFastClick flags are dropped; otherwise the tapped item's video id
        // is sent as a String extra.
        recommendVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent(getActivity(), RecommendVideoActivity.class);
            intent.putExtra("video_id", recommendVideoAdapter.getItem(position).getVideoId() + "");
            startActivity(intent);
        });
    }

    /**
     * Left empty because the first load comes from onResume, which runs after onViewCreated.
     */
    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, which replaces any appended pages and resets the paging
        // cursor.
        loadData();
    }

    private void loadData() {
        mPage = 1;
        HttpRequest.getVideoList(this, mPage, new HttpCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean, String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                }
                // The empty view is added or removed to match the new list, and the hasEmptyView
                // checks keep it from being added twice.
                recommendVideoAdapter.setList(videoBean.getList());
                if (videoBean.getList().size() == 0) {
                    if (!recommendVideoAdapter.hasEmptyView())
                        recommendVideoAdapter.setEmptyView(emptyView);
                } else {
                    if (recommendVideoAdapter.hasEmptyView())
                        recommendVideoAdapter.removeEmptyView();
                }
                // For example, total 35 moves mPage to 2, so load-more is allowed, while total 8
                // leaves it at 1 and the first load-more reports no more data.
                if (videoBean.getTotal() >= 20) {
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
        // A cursor of 1 means nothing past page 1 is available, so the footer is closed without a
        // request.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }
        HttpRequest.getVideoList(this, mPage, new HttpCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean, String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }
                recommendVideoAdapter.addData(videoBean.getList());


                // The end is detected by an empty page rather than by comparing the item count
                // with total. With total 35, pages 2, 3 and so on are requested until one returns
                // no items.
                if (videoBean.getList().size() == 0) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                } else if (videoBean.getTotal() >= 20) {
                    mPage += 1;
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure mPage stays the same, so the next pull retries the same page.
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
        // The binding is cleared along with the view and rebuilt on the next onCreateView.
        binding = null;
    }
}
