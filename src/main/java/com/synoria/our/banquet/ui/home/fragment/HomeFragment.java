/*
 * Builds a refreshable home screen with an image banner, two HomeClassifyFragment pages under a
 * tab strip, a location label, a search entry and two shortcut buttons. One home request, keyed by
 * the stored longitude and latitude, fills the banner and caches both business lists here. The
 * selected page gets its list at once, and each page asks again through EventBus events when it
 * resumes. Coordinates come from a one-shot AMap fix, which only updates the label and stored
 * values and does not reload, or from the location-change screen's result, which does reload.
 */
package com.synoria.our.banquet.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentHomeBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.home.activity.LocationChangeActivity;
import com.synoria.our.banquet.ui.home.activity.SearchMerchantsActivity;
import com.synoria.our.banquet.ui.home.event.HomeNearEvent;
import com.synoria.our.banquet.ui.home.event.HomePlatformEvent;
import com.synoria.our.banquet.ui.home.model.HomeBean;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.widgets.LocationTipPop;
import com.synoria.our.banquet.ui.recommend.activity.RecommendDetailActivity;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends Fragment {

    /**
     * Matched in onActivityResult so only the location-change screen's result updates the
     * location.
     */
    private final int LOCATION_CHANGE_REQUEST_CODE = 101;

    /**
     * Index 0 holds the tab-0 page and index 1 the tab-1 page; loadData and both event handlers
     * cast entries by these indexes.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"平台推荐", "附近商家"};

    private FragmentHomeBinding binding;
    private String locationName;
    /**
     * Both coordinates stay 0 until a location fix or a location-change result sets them; loadData
     * sends whatever they hold when it is called.
     */
    private double locationLat;
    private double locationLng;
    private LoadingPop loadingPop;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Index of the selected page, kept current by the ViewPager callback; loadData uses it to
     * choose which child gets the fresh list right away.
     */
    private int tab = 0;

    /**
     * True while a pull-to-refresh request is running; it makes loadData skip the loading popup,
     * makes the callbacks finish the refresh header instead, and is reset in both callbacks.
     */
    private boolean isRefresh = false;

    /**
     * Cached from the last successful load; these final instances are cleared and refilled, then
     * handed to children again whenever a page resumes.
     */
    private final List<HomeBean.RecoBusinessDTO> platformList = new ArrayList<>();
    private final List<HomeBean.NearbyBusinessDTO> nearList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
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
        loadingPop = new LoadingPop(this);
        // The banner starts with an empty list; loadData supplies the images later through
        // setDatas.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<HomeBean.AdvListDTO>(new ArrayList<>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeBean.AdvListDTO data, int position, int size) {
                        GlideUtils.loadImage(holder.itemView.getContext(), data.getAdvImg(), holder.imageView);
                    }
                })
                .setIndicator(new RectangleIndicator(getContext()));

        // Page order must match mTitles and the indexes used in loadData and the event handlers.
        mFragments.add(HomeClassifyFragment.newInstance(0));
        mFragments.add(HomeClassifyFragment.newInstance(1));
        CommonPagerAdapter mAdapter = new CommonPagerAdapter(getChildFragmentManager(), getLifecycle(), mFragments);
        binding.viewpager.setAdapter(mAdapter);
        binding.tab.setViewPager(binding.viewpager, mTitles, getActivity(), mFragments);
        binding.tab.setCurrentTab(tab, true);
    }


    private void initListener() {
        // 刷新
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Set before loadData so the request finishes the refresh header instead of showing
            // the popup.
            isRefresh = true;
            loadData();
        });
        // 轮播点击
        binding.banner.setOnBannerListener((object, position) -> {
            Intent intent = new Intent(getActivity(), RecommendDetailActivity.class);
            // The banner item's id is sent as a string, with type 0.
            intent.putExtra("advId", "" + ((HomeBean.AdvListDTO) object).getAdvId());
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        // 定位点击
        binding.locationName.setOnClickListener(view -> {
            // The explanation popup appears until its accept action saves the "location_tip" flag;
            // after that, taps go straight to the permission request.
            if (TextUtils.isEmpty(SPUtils.getString("location_tip"))) {
                LocationTipPop locationTipPop = new LocationTipPop(getActivity(), () -> {
                    // 打开定位说明
                    SPUtils.set("location_tip", "1");
                    XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The app-wide flag is only rewritten when it is not already true; a
                            // partial grant records false and shows a warning, but the change
                            // screen still opens.
                            if (!App.getInstance().isHaveLocationPre()) {
                                if (all) {
                                    App.getInstance().setHaveLocationPre(true);
                                } else {
                                    App.getInstance().setHaveLocationPre(false);
                                    ToastUtils.show("权限允许后可正常使用！");
                                }
                            }
                            Intent intent = new Intent(getActivity(), LocationChangeActivity.class);
                            intent.putExtra("place", binding.locationName.getText().toString());
                            // The chosen place comes back in onActivityResult under
                            // LOCATION_CHANGE_REQUEST_CODE.
                            startActivityForResult(intent, LOCATION_CHANGE_REQUEST_CODE);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils.show("权限允许后可正常使用！");
                            // Any denial clears the app-wide flag, and a permanent denial also
                            // opens the app's permission settings page.
                            App.getInstance().setHaveLocationPre(false);
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            }
                        }
                    });
                });
                locationTipPop.showPopupWindow();
            } else {
                // Same permission flow as the branch above, without the explanation popup.
                XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!App.getInstance().isHaveLocationPre()) {
                            if (all) {
                                App.getInstance().setHaveLocationPre(true);
                            } else {
                                App.getInstance().setHaveLocationPre(false);
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }
                        Intent intent = new Intent(getActivity(), LocationChangeActivity.class);
                        intent.putExtra("place", binding.locationName.getText().toString());
                        startActivityForResult(intent, LOCATION_CHANGE_REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("权限允许后可正常使用！");
                        App.getInstance().setHaveLocationPre(false);
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
            }
        });
        // 搜索按钮
        binding.rlSearch.setOnClickListener(view -> startActivity(new Intent(getActivity(), SearchMerchantsActivity.class)));
        // 滚动监听
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Bolds and enlarges the selected title and restores the other one; 1 - position
                // only works with exactly two pages, e.g. selecting 1 resets title 0 to 15sp.
                tab = position;
                binding.tab.getTitleView(position).getPaint().setFakeBoldText(true);
                binding.tab.getTitleView(position).setTextSize(16f);
                binding.tab.getTitleView(1 - position).getPaint().setFakeBoldText(false);
                binding.tab.getTitleView(1 - position).setTextSize(15f);
            }
        });
        // nav_btn
        binding.actionNormal.setOnClickListener(view -> {
            // Casts the host to MainActivity, so this fragment must be hosted there; the two
            // shortcuts differ only in the second argument, 0 or 1.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).changeTab(1, 0);
            }
        });
        binding.actionFarmhouse.setOnClickListener(view -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).changeTab(1, 1);
            }
        });
    }

    private void initData() {
        // A fix is only requested when the app-wide flag records the permission; loadData runs
        // straight after either way, without waiting for the fix.
        if (App.getInstance().isHaveLocationPre()) {
            //初始化定位:
            try {
                //实例化定位客户端:
                mlocationClient = new AMapLocationClient(getContext());
                //初始化定位参数:
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                //设置定位回调监听(拿到返回值的地方):
                mlocationClient.setLocationListener(aMapLocation -> {
                    if (null != aMapLocation) {
                        // Error code 0 means success; the handler logs the fields and stores the
                        // AOI name and coordinates, and the option set below asks for a single
                        // high-accuracy fix with address data.
                        if (aMapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应数据
                            StringBuilder sb = new StringBuilder();
                            sb.append("精度: ").append(aMapLocation.getLongitude()).append("\n");
                            sb.append("纬度: ").append(aMapLocation.getLatitude()).append("\n");
                            sb.append("地址: ").append(aMapLocation.getAddress()).append("\n");
                            sb.append("AOI名字: ").append(aMapLocation.getAoiName()).append("\n");
                            sb.append("街道: ").append(aMapLocation.getStreet()).append("\n");
                            sb.append("城区信息: ").append(aMapLocation.getDistrict());
                            Logger.d(sb.toString());
                            locationName = aMapLocation.getAoiName();
                            locationLat = aMapLocation.getLatitude();
                            locationLng = aMapLocation.getLongitude();
                            binding.locationName.setText(locationName);
                        } else {
                            //定位失败:
                            StringBuilder sb = new StringBuilder();
                            // On failure only the error code and text are logged, and the stored
                            // coordinates keep their previous values.
                            sb.append("定位失败: ").append(aMapLocation.getErrorCode()).append(", ");
                            sb.append(aMapLocation.getErrorInfo());
                            Logger.e(sb.toString());
                        }
                    }
                });
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //单次定位
                mLocationOption.setOnceLocation(true);
                //返回地址信息
                mLocationOption.setNeedAddress(true);
                //将参数赋值给客户端:
                mlocationClient.setLocationOption(mLocationOption);
                //启动定位:
                mlocationClient.startLocation();
            } catch (Exception e) {
                // Creating or starting the client can throw; the exception is only logged and the
                // data load below still runs.
                e.printStackTrace();
                Logger.e("定位失败" + e.getMessage());
            }
        }
        loadData();
    }

    private void loadData() {
        // A refresh already shows its own header, so the blocking popup is only used for other
        // loads.
        if (!isRefresh) {
            loadingPop.showPopupWindow();
        }
        // The second argument is an empty string, and longitude is passed before latitude.
        HttpRequest.getHome(getActivity(), "", locationLng, locationLat, new HttpCallBack<HomeBean>() {
            @Override
            public void onSuccess(HomeBean data, String msg) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                } else {
                    loadingPop.dismiss();
                }
                binding.banner.setDatas(data.getAdvList());
                // Cleared and refilled rather than reassigned because these final lists are the
                // objects the event handlers hand to the children.
                platformList.clear();
                platformList.addAll(data.getRecoBusiness());
                nearList.clear();
                nearList.addAll(data.getNearbyBusiness());
                // Only the selected page is fed now; the other gets the cached list when it posts
                // its resume event.
                if (tab == 0) {
                    ((HomeClassifyFragment) mFragments.get(0)).setHomePlatformList(platformList);
                } else {
                    ((HomeClassifyFragment) mFragments.get(1)).setHomeNearList(nearList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isRefresh) {
                    isRefresh = false;
                    // Passing false ends the refresh header in its failed state.
                    binding.refresh.finishRefresh(false);
                } else {
                    loadingPop.dismiss();
                }
                // The server message is shown as given.
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the white status and navigation bars with dark status text each time this
        // fragment is shown again after being hidden.
        if (!hidden) {
            // 解决沉浸式状态栏问题
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true, 0f)
                    .init();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data is used; missing coordinate extras fall back to 0, and
        // the label update and reload follow.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOCATION_CHANGE_REQUEST_CODE) {
                if (data != null) {
                    locationName = data.getStringExtra("locationName");
                    locationLng = data.getDoubleExtra("locationLng", 0d);
                    locationLat = data.getDoubleExtra("locationLat", 0d);
                    binding.locationName.setText(locationName);
                    loadData();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePlatformEvent(HomePlatformEvent event) {
        // Re-sends the cached recommended list when the tab-0 page resumes; before the first load
        // it is still empty.
        if (event != null) {
            ((HomeClassifyFragment) mFragments.get(0)).setHomePlatformList(platformList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeNearEvent(HomeNearEvent event) {
        // Re-sends the cached nearby list when the tab-1 page resumes.
        if (event != null) {
            ((HomeClassifyFragment) mFragments.get(1)).setHomeNearList(nearList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second register on each restart; since removal happens
        // only in onDestroy, events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is stopped and released together with the view, because its listener
        // writes into the binding.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // After this, binding is null until onCreateView inflates a new one.
        binding = null;
    }
}
