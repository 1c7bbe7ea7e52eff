/*
 * Supplies a ViewPager2 with pages from a caller-given list of fragments. The page at each
 * position is the list element at that index, and the page count is the list size.
 */
package com.synoria.our.banquet.ui.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * viewpager适配器
 */
public class CommonPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public CommonPagerAdapter(FragmentManager fm, Lifecycle lifecycle,
                              List<Fragment> fragments) {
        super(fm, lifecycle);
        this.mFragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A null list gives a count of zero, so this lookup is only reached when the list exists
        // and the position is within its size.
        return mFragments == null ? null : mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
