/*
 * Builds the account tab: a profile header, order-status shortcuts, a merchant entry and a
 * three-page pager of collection lists for merchants, videos and recommendations. onViewCreated
 * wires the pager and tabs, then the click listeners, then selects the first tab. onClick routes
 * every button, and all except share and service send a logged-out user to LoginActivity first.
 * onResume refreshes the profile from the server when a user is logged in, and otherwise resets
 * the header and tells each collection page to clear its list. Login state is read through
 * UserInfo.getUserInfos() throughout and replaced after a successful profile fetch.
 */
package com.synoria.our.banquet.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMineBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.model.SettingBean;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsDataApplyActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsDataApplyResultActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderActivity;
import com.synoria.our.banquet.ui.mine.activity.SettingActivity;
import com.synoria.our.banquet.ui.mine.activity.UserInfoActivity;
import com.synoria.our.banquet.ui.mine.widgets.MineServicePop;
import com.synoria.our.banquet.ui.mine.widgets.MineSharePop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 我的
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    private FragmentMineBinding binding;
    /**
     * Child pages in the same order as mTitles, so pager position, tab index and title line up;
     * onResume also walks this list to clear collections on logout.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"商家收藏", "视频收藏", "推荐收藏"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mFragments.add(new MerchantsCollectionFragment());
        mFragments.add(new VideoCollectionFragment());
        mFragments.add(new RecommendCollectionFragment());
        // The pages are managed by this fragment's child fragment manager and lifecycle rather
        // than the activity's.
        binding.viewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), getLifecycle(), mFragments));
        binding.tab.setViewPager(binding.viewpager, mTitles, getActivity(), mFragments);
    }

    private void initListener() {
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Bolds the selected title at size 16 and resets the other two to size 15. The
                // index expressions only work for exactly three tabs: position 0 resets tabs 1 and
                // 2, position 1 resets 0 and 2, and position 2 resets 0 and 1.
                binding.tab.getTitleView(position).getPaint().setFakeBoldText(true);
                binding.tab.getTitleView(position).setTextSize(16);

                binding.tab.getTitleView(position == 0 ? 1 : 0).getPaint().setFakeBoldText(false);
                binding.tab.getTitleView(position == 0 ? 1 : 0).setTextSize(15);

                binding.tab.getTitleView(position == 2 ? 1 : 2).getPaint().setFakeBoldText(false);
                binding.tab.getTitleView(position != 2 ? 2 : 1).setTextSize(15);
            }
        });
        binding.share.setOnClickListener(this);
        binding.service.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.userPhoto.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.merchant.setOnClickListener(this);
        binding.orderAll.setOnClickListener(this);
        binding.orderMonth.setOnClickListener(this);
        binding.orderPay.setOnClickListener(this);
        binding.orderReserve.setOnClickListener(this);
        binding.orderServing.setOnClickListener(this);
        binding.orderOver.setOnClickListener(this);
        binding.orderCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            // Share needs no login and only opens the share popup.
            new MineSharePop(getContext()).showPopupWindow();
        } else if (v.getId() == R.id.service) {
            // The service popup needs a setting from the server, so a loading popup covers the
            // request and is dismissed on both success and failure; on success setVal4 is handed
            // to MineServicePop, on failure the error is shown.
            LoadingPop loadingPop = new LoadingPop(this);
            loadingPop.showPopupWindow();
            HttpRequest.getSetting(getActivity(), new HttpCallBack<SettingBean>() {
                @Override
                public void onSuccess(SettingBean settingBean, String msg) {
                    loadingPop.dismiss();
                    new MineServicePop(getContext(), settingBean.getSetVal4()).showPopupWindow();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });
        } else if (v.getId() == R.id.setting) {
            // The settings, profile, merchant and order branches below all send a logged-out user
            // to LoginActivity instead of their target screen.
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        } else if (v.getId() == R.id.user_photo || v.getId() == R.id.name) {
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
            }
        } else if (v.getId() == R.id.merchant) {
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                // Merchant entry has three outcomes: a businessId of 0 opens the application form,
                // an applyStatus other than 2 opens the application result screen, and only status
                // 2 enters the merchant side.
                if (UserInfo.getUserInfos().getBusinessId() == 0) {
                    startActivity(new Intent(getActivity(), MerchantsDataApplyActivity.class));
                } else {
                    if (UserInfo.getUserInfos().getBusiness().getApplyStatus() != 2) {
                        startActivity(new Intent(getActivity(), MerchantsDataApplyResultActivity.class));
                    } else {
                        // The flag is written before switching to the merchant home, and the start
                        // call is issued before ActivityManager finishes all activities.
                        SPUtils.set("merchant_change","1");
                        startActivity(new Intent(getActivity(), MerchantsIndexActivity.class));
                        ActivityManager.getAppInstance().finishAllActivity();
                    }
                }
            }
        } else if (v.getId() == R.id.order_all) {//全部
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                // All orders opens OrderActivity with no type extra, leaving the list choice to
                // OrderActivity's default; the status buttons below pass type 1 to 6 for month,
                // pay, reserve, serving, over and cancel in that order.
                startActivity(new Intent(getActivity(), OrderActivity.class));
            }
        } else if (v.getId() == R.id.order_month) {//包月
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.order_pay) {//待支付
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.order_reserve) {//待预约
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.order_serving) {//待服务
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.order_over) {//已完成
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.order_cancel) {//已取消
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        }
    }

    private void initData() {
        // Starts on the merchant collection tab.
        binding.tab.setCurrentTab(0, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true, 0f).init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-fetches the profile so edits made in UserInfoActivity appear on return; a
        // successful result also replaces the cached UserInfo that the login checks in onClick
        // read.
        if (UserInfo.getUserInfos() != null) {
            HttpRequest.getUserInfo(getActivity(), new HttpCallBack<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo, String msg) {
                    GlideUtils.loadUserPhoto(getActivity(), userInfo.getAvatar(), binding.userPhoto);
                    // An empty nickname shows the prompt 点击设置昵称 (tap to set nickname) instead.
                    binding.name.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "点击设置昵称" : userInfo.getNickName());
                    UserInfo.setUserInfos(userInfo);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // On failure the header falls back to the cached UserInfo, which was non-null
                    // when the request was made.
                    GlideUtils.loadUserPhoto(getActivity(), UserInfo.getUserInfos().getAvatar(), binding.userPhoto);
                    binding.name.setText(TextUtils.isEmpty(UserInfo.getUserInfos().getNickName()) ? "点击设置昵称" : UserInfo.getUserInfos().getNickName());
                }
            });
        } else {
            // Logged out: the default avatar and the 点击登录 prompt are shown, and each collection
            // page clears its list through exitAll, because the merchant page skips loading
            // entirely without a user and would otherwise keep rows from the earlier session.
            binding.userPhoto.setImageResource(R.mipmap.icon_user_photo);
            binding.name.setText("点击登录");
            for (Fragment fragment : mFragments) {
                if (fragment instanceof MerchantsCollectionFragment) {
                    MerchantsCollectionFragment tempFragment = (MerchantsCollectionFragment) fragment;
                    tempFragment.exitAll();
                }
                if (fragment instanceof RecommendCollectionFragment) {
                    RecommendCollectionFragment tempFragment = (RecommendCollectionFragment) fragment;
                    tempFragment.exitAll();
                }
                if (fragment instanceof VideoCollectionFragment) {
                    VideoCollectionFragment tempFragment = (VideoCollectionFragment) fragment;
                    tempFragment.exitAll();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
