/*
 * Hosts a seven-tab order list in which each tab is an OrderFragment built with its index 0 to 6,
 * paged by a ViewPager2 and labelled from the title array in the same order. onCreate styles the
 * status bar, inflates the layout, registers the activity with the app-wide ActivityManager, and
 * then runs initView, initListener and initData in that order. initData needs the tab strip that
 * initView already linked to the pager. The page-change callback emphasises the selected title,
 * and the starting tab comes from the "type" intent extra, which defaults to 0.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityOrderBinding;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.mine.fragment.OrderFragment;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends AppCompatActivity {

    ActivityOrderBinding binding;
    protected LoadingPop loadingPop;
    /**
     * Filled with one title view per tab in initView; the page callback uses only its size and
     * fetches the title views from the tab strip itself.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Order matters: the title at position i labels the fragment built with index i.
     */
    private final String[] mTitles = {"全部", "包月单", "待支付", "已预约", "服务中", "已结束", "已取消"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.color_f4f4f4)
                .statusBarDarkFont(true, 0)
                .init();
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        loadingPop = new LoadingPop(this);

        // Indexes 0 to 6 line up with mTitles, so adding a tab means extending both the title
        // array and this list together.
        mFragments.add(OrderFragment.newInstants(0));
        mFragments.add(OrderFragment.newInstants(1));
        mFragments.add(OrderFragment.newInstants(2));
        mFragments.add(OrderFragment.newInstants(3));
        mFragments.add(OrderFragment.newInstants(4));
        mFragments.add(OrderFragment.newInstants(5));
        mFragments.add(OrderFragment.newInstants(6));
        binding.viewpager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
        binding.tab.setViewPager(binding.viewpager, mTitles, this, mFragments);

        for (int i = 0; i < mTitles.length; i++) {
            textViewList.add(binding.tab.getTitleView(i));
        }
    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The selected title becomes fake-bold at 16sp and every other title returns to
                // normal at 15sp, so only one title is emphasised at a time.
                for (int i = 0; i < textViewList.size(); i++) {
                    if (i == position) {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(true);
                        binding.tab.getTitleView(i).setTextSize(16.0f);
                    } else {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(false);
                        binding.tab.getTitleView(i).setTextSize(15.0f);
                    }
                }
            }
        });
    }

    private void initData() {
        // Callers pick the first visible tab with the integer extra "type"; when the extra is
        // absent the value is 0, the first tab.
        int index = getIntent().getIntExtra("type", 0);
        binding.tab.setCurrentTab(index, false);
    }

    /**
     * Returns the popup built in initView; a fresh one is created only while the field is still
     * null, and that fresh one is not stored.
     */
    public LoadingPop getLoadingPop() {
        return loadingPop != null ? loadingPop : new LoadingPop(this);
    }
}
