/*
 * Hosts two pages in a ViewPager2, the short-video list first and then the recommendation list,
 * under a tab strip titled from mTitles. initView builds the pages and hands the same fragment
 * list to both the pager adapter and the tab strip. initListener restyles the tab titles on each
 * page change, and initData selects the first tab. When the fragment is shown again after being
 * hidden, it reapplies the status and navigation bar styling.
 */
package com.synoria.our.banquet.ui.recommend.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentRecommendBinding;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class RecommendFragment extends Fragment {

    private FragmentRecommendBinding binding;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are matched to mFragments by index, so their order must follow the order in which
     * initView adds the pages.
     */
    private final String[] mTitles = {
            "小视频", "推荐"
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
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
        mFragments.add(new RecommendVideoFragment());
        mFragments.add(new RecommendChildFragment());
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), getLifecycle(), mFragments);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tab.setViewPager(binding.viewpager, mTitles, getActivity(), mFragments);
    }

    private void initListener() {
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Bolds the selected title and sets it to 19, then resets the other title to 17. 1
                // - position picks the other tab, which works only while there are exactly two
                // pages; position 0 styles tab 1 as unselected.
                binding.tab.getTitleView(position).getPaint().setFakeBoldText(true);
                binding.tab.getTitleView(position).setTextSize(19.0f);
                binding.tab.getTitleView(1 - position).getPaint().setFakeBoldText(false);
                binding.tab.getTitleView(1 - position).setTextSize(17.0f);
            }
        });
    }

    private void initData() {
        binding.tab.setCurrentTab(0, true);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, so the bars are restyled only when
        // this fragment becomes visible.
        if (!hidden) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_f8f8f8)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.0f).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
