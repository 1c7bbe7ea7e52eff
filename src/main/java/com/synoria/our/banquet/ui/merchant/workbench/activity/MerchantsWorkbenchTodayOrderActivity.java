/*
 * Hosts order lists split by status in a ViewPager2 with a tab strip, choosing the tabs from the
 * "cateType" extra and the starting tab from the "type" extra. initView builds the titles and one
 * fragment per tab, initListener restyles the titles as pages change, and initData opens the
 * requested tab. A single LoadingPop is created here and handed out through getLoadingPop.
 */
package com.synoria.our.banquet.ui.merchant.workbench.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsWorkbenchTodayOrderBinding;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.merchant.workbench.fragment.MerchantsWorkbenchOrderFragment;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 今日订单界面
 */

public class MerchantsWorkbenchTodayOrderActivity extends AppCompatActivity {

    ActivityMerchantsWorkbenchTodayOrderBinding binding;

    private final List<TextView> textViewList = new ArrayList<>();
    protected LoadingPop loadingPop;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.color_f4f4f4).statusBarDarkFont(true, 0f).init();
        binding = ActivityMerchantsWorkbenchTodayOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 将activity添加到activity管理器中统一管理
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    // 初始化view
    private void initView() {
        loadingPop = new LoadingPop(this);

        String[] strings;
        // cateType 1, also the default, gets five tabs with fragment arguments 0 to 4; any other
        // value gets four tabs and skips argument 1, so titles and fragments must stay in the same
        // order.
        int cateType = getIntent().getIntExtra("cateType", 1);
        if (cateType == 1) {
            strings = new String[]{"全部", "包月单", "已预约", "服务中", "已完成"};
            mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(0));
            mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(1));
        } else {
            strings = new String[]{"全部", "已预约", "服务中", "已完成"};
            mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(0));
        }
        mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(2));
        mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(3));
        mFragments.add(MerchantsWorkbenchOrderFragment.newInstants(4));

        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), getLifecycle(), mFragments);
        binding.viewpager.setAdapter(commonPagerAdapter);
        binding.tab.setViewPager(binding.viewpager, strings, this, mFragments);

        for (int i = 0; i < strings.length; i++) {
            // Only the size of this list is used later, as the number of titles to restyle.
            textViewList.add(binding.tab.getTitleView(i));
        }
    }

    // 初始化事件
    private void initListener() {
        // 返回
        binding.back.setOnClickListener(v -> finish());
        // 标题栏切换
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Whenever the page changes, the selected title becomes bold at size 16 and every
                // other title plain at size 15.
                for (int i = 0; i < textViewList.size(); i++) {
                    if (i == position) {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(true);
                        binding.tab.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(false);
                        binding.tab.getTitleView(i).setTextSize(15);
                    }
                }
            }
        });
    }

    // 初始化数据
    private void initData() {
        int i = getIntent().getIntExtra("cateType", 1);
        // With cateType 1 the type extra is the tab index directly; otherwise type 0 stays 0 and
        // any other type drops by one, because argument 1 has no tab. For example, type 3 with
        // cateType 2 opens tab 2, the fragment built with argument 3.
        binding.tab.setCurrentTab(i == 1 ? getIntent().getIntExtra("type", 0) : getIntent().getIntExtra("type", 0) == 0 ? 0 : getIntent().getIntExtra("type", 0) - 1, false);
    }

    /**
     * Returns the shared popup, or a new one that is not stored if called before initView has set
     * the field.
     */
    public LoadingPop getLoadingPop() {
        if (loadingPop != null) {
            return loadingPop;
        }
        return new LoadingPop(this);
    }
}
