/*
 * Merchant "mine" page with a header of photo, name and balance, a two-tab pager of
 * MerchantsMineChildFragment pages for income and withdrawals, pull-to-refresh, and buttons for
 * settings, customer service, sharing, returning to MainActivity and withdrawing. The header is
 * never fetched here; it is filled from MerchantInfoEvent posts by the child pages, and those same
 * events end a pull-to-refresh through the isRefresh flag. The balance from the latest successful
 * event gates the withdraw button and is passed to WithdrawActivity as its cap. EventBus
 * registration runs from onStart to onDestroy.
 */
package com.synoria.our.banquet.ui.merchant.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsMineBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.model.SettingBean;
import com.synoria.our.banquet.ui.merchant.mine.activity.WithdrawActivity;
import com.synoria.our.banquet.ui.merchant.mine.event.MerchantInfoEvent;
import com.synoria.our.banquet.ui.mine.activity.SettingActivity;
import com.synoria.our.banquet.ui.mine.widgets.MineServicePop;
import com.synoria.our.banquet.ui.mine.widgets.MineSharePop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantsMineFragment extends Fragment {
    private FragmentMerchantsMineBinding binding;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles match mFragments by index: 0 is income, 1 is withdrawals.
     */
    private final String[] mTitles = {"收入明细", "提现记录"};
    /**
     * Set only by pull-to-refresh and cleared by the next event, so events from ordinary onResume
     * loads do not call finishRefresh.
     */
    private boolean isRefresh = false;
    /**
     * Index of the visible page, used to pick which child reloads on pull-to-refresh.
     */
    private int nowPosition = 0;
    /**
     * Stays 0 until the first successful event, so withdrawal is refused until header data has
     * arrived.
     */
    private double mBalance = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantsMineBinding.inflate(inflater, container, false);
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
        binding.refresh.setRefreshHeader(new ClassicsHeader(binding.refresh.getContext()));
        // Order must match mTitles and the type values: type 0 at index 0, type 1 at index 1.
        mFragments.add(MerchantsMineChildFragment.newInstants(0));
        mFragments.add(MerchantsMineChildFragment.newInstants(1));
        binding.viewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), getLifecycle(), mFragments));
        binding.tab.setViewPager(binding.viewpager, mTitles, getActivity(), mFragments);

    }

    private void initListener() {
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                nowPosition = position;
                // 1 - position gives the other tab only because there are exactly two: selecting 1
                // bolds title 1 at 16 and resets title 0 to 15 without bold.
                binding.tab.getTitleView(position).getPaint().setFakeBoldText(true);
                binding.tab.getTitleView(position).setTextSize(16);
                binding.tab.getTitleView(1 - position).getPaint().setFakeBoldText(false);
                binding.tab.getTitleView(1 - position).setTextSize(15);
            }
        });

        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            ((MerchantsMineChildFragment)mFragments.get(nowPosition)).loadData();
        });

        binding.setting.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        });

        binding.service.setOnClickListener(view -> {
            // The loading popup covers the settings request; the service popup is built from
            // setVal4 of the response.
            LoadingPop loadingPop = new LoadingPop(this);
            loadingPop.showPopupWindow();
            HttpRequest.getSetting(getActivity(), new HttpCallBack<SettingBean>() {
                @Override
                public void onSuccess(SettingBean settingBean, String msg) {
                    loadingPop.dismiss();
                    MineServicePop mineServicePop = new MineServicePop(getContext(), settingBean.getSetVal4());
                    mineServicePop.showPopupWindow();
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        });

        binding.share.setOnClickListener(view -> {
            MineSharePop mineSharePop = new MineSharePop(getContext());
            mineSharePop.showPopupWindow();
        });

        binding.merchant.setOnClickListener(view -> {
            // Stores an empty merchant_change value, starts MainActivity, then finishes every
            // activity held by ActivityManager.
            SPUtils.set("merchant_change", "");
            startActivity(new Intent(getActivity(), MainActivity.class));
            ActivityManager.getAppInstance().finishAllActivity();
        });

        binding.withdraw.setOnClickListener(view -> {
            // A zero or negative balance is refused with a toast; otherwise the balance goes to
            // WithdrawActivity as the maximum it accepts.
            if(mBalance <= 0)
                ToastUtils.show("余额不足！");
            else {
                Intent intent = new Intent(getActivity(), WithdrawActivity.class);
                intent.putExtra("balance", mBalance);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Selects the first tab at start-up.
        binding.tab.setCurrentTab(0, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status and navigation bars are restyled each time the fragment is shown again after
        // being hidden.
        if (!hidden) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true, 0f)
                    .init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMerchantInfoEvent(MerchantInfoEvent merchantInfoEvent) {
        if(merchantInfoEvent != null) {
            // The double balance is compared with the int -1024, so the failure marker -1024.0
            // matches. On success the refresh ends as successful and the header and mBalance
            // update; on failure the refresh ends as failed and the previous header and mBalance
            // remain.
            if(merchantInfoEvent.getBalance() != -1024) {
                if(isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                }
                GlideUtils.loadUserPhoto(getContext(), merchantInfoEvent.getPhoto(), binding.photo);
                binding.name.setText(merchantInfoEvent.getName());
                mBalance = merchantInfoEvent.getBalance();
                binding.balance.setText(String.format("%.2f", mBalance));
            } else {
                if(isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so the isRegistered check keeps the fragment from being
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so events posted while the fragment is stopped are
        // still delivered.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; the fragment object and its child list remain.
        binding = null;
    }
}
