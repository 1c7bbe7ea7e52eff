/*
 * Shows the user's collected merchants as a pull-to-refresh, load-more list and opens a merchant's
 * detail screen on tap. onResume and pull-to-refresh both go through loadData, which resets to
 * page one and replaces the adapter's list, while load-more goes through loadDataMore, which
 * appends. The two paths share mPage as the next page to fetch. The isRefresh and isLoadMore flags
 * record whether a gesture is in progress, so its animation is stopped only then. Nothing is
 * requested while no user is logged in, and the owning screen can wipe the list through exitAll.
 */
package com.synoria.our.banquet.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsCollectionBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.adapter.HomeClassifyAdapter;
import com.synoria.our.banquet.ui.mine.model.MerchantsCollectionBean;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 商家收藏
 */
public class MerchantsCollectionFragment extends Fragment {

    private FragmentMerchantsCollectionBinding binding;
    private View emptyView;
    private HomeClassifyAdapter homeClassifyAdapter;
    /**
     * Next page for load-more to fetch; loadData resets it to 1, and a value of 1 makes
     * loadDataMore stop at once with no more data.
     */
    private int mPage = 1;//分页
    /**
     * Set only by the refresh gesture, so a reload started from onResume does not call
     * finishRefresh on a refresh that never began.
     */
    private boolean isRefresh = false;
    /**
     * Same role as isRefresh, for the load-more gesture.
     */
    private boolean isLoadMore = false;

    /**
     * Clears the shown list when the user has logged out; the null check covers calls made before
     * initView has created the adapter.
     */
    public void exitAll() {
        if (homeClassifyAdapter != null) {
            homeClassifyAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantsCollectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initListener, which attaches the item click listener to the
        // adapter created there.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Inflated once and reused as the adapter's empty view whenever a load returns no rows.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ImageView img = emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.icon_collection_empty);
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("暂无收藏商家");

        homeClassifyAdapter = new HomeClassifyAdapter<MerchantsCollectionBean.ListDTO>(2, new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(homeClassifyAdapter);
    }

    private void initListener() {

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

        homeClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), MerchantsDetailActivity.class);
            // The merchant's cateType is passed reduced by one, and businessId is sent as a
            // String.
            intent.putExtra("type", ((MerchantsCollectionBean.ListDTO) adapter.getData().get(position)).getCateType() - 1);
            intent.putExtra("businessId", "" + ((MerchantsCollectionBean.ListDTO) adapter.getData().get(position)).getBusinessId());
            intent.putExtra("isMonth", ((MerchantsCollectionBean.ListDTO) adapter.getData().get(position)).getIsMonth());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment resumes, so collections changed on other screens
        // show up on return.
        loadData();
    }

    private void loadData() {
        mPage = 1;
        // Without a logged-in user no request is made; only a refresh the user pulled is closed.
        if (UserInfo.getUserInfos() != null) {
            HttpRequest.getMerchantsCollectionList(this, mPage, new HttpCallBack<MerchantsCollectionBean>() {
                @Override
                public void onSuccess(MerchantsCollectionBean merchantsCollectionBean, String msg) {
                    if (isRefresh) {
                        binding.refresh.finishRefresh();
                        isRefresh = false;
                    }
                    homeClassifyAdapter.setList(merchantsCollectionBean.getList());
                    // The empty view is attached only if absent and removed again when rows
                    // arrive, so switching between empty and filled results never attaches it
                    // twice.
                    if (merchantsCollectionBean.getList().size() == 0) {//显示空布局
                        if (!homeClassifyAdapter.hasEmptyView()) {
                            homeClassifyAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        if (homeClassifyAdapter.hasEmptyView()) {
                            homeClassifyAdapter.removeEmptyView();
                        }
                    }
                    // Opens load-more only when total is at least 20: a total of 12 leaves mPage
                    // at 1, so the next load-more reports no more data without a request, while a
                    // total of 35 moves mPage to 2.
                    if (merchantsCollectionBean.getTotal() >= 20) {
                        mPage++;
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
        // mPage still at 1 means the last first-page load saw a total below 20, so there is
        // nothing further to fetch.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }
        HttpRequest.getMerchantsCollectionList(this, mPage, new HttpCallBack<MerchantsCollectionBean>() {
            @Override
            public void onSuccess(MerchantsCollectionBean merchantsCollectionBean, String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }
                // Appends the page, then compares the adapter's size with total: with 20 rows
                // shown, 15 added and a total of 35, 35 is not below 35, so the footer switches to
                // no more data; otherwise mPage advances for the next pull.
                homeClassifyAdapter.addData(merchantsCollectionBean.getList());
                if (homeClassifyAdapter.getData().size() < merchantsCollectionBean.getTotal()) {
                    mPage++;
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

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding when the view is destroyed, since the fragment instance can
        // outlive its view.
        binding = null;
    }
}
