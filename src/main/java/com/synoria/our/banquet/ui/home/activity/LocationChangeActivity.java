/*
 * Lets the user pick a city, or take the device's current position, and hands the choice back to
 * the calling screen as locationName, locationLng and locationLat result extras. initData loads
 * the hot and full city lists. The full list is sorted by the first pinyin letter of each name and
 * indexed, so the side IndexBar can jump to each letter group. Typing filters the full list into a
 * search list, and tapping a city in any of the three lists returns it at once. The locate button
 * runs a one-shot AMap location. A success is stored in the location fields and sets
 * changeLocation, which the back button and system back use to decide whether to return a result.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityLoactionChangeBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.IndexBar;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.home.adapter.CityAdapter;
import com.synoria.our.banquet.ui.home.adapter.HotCityAdapter;
import com.synoria.our.banquet.ui.home.adapter.SearchCityAdapter;
import com.synoria.our.banquet.ui.home.model.CityBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.github.promeg.pinyinhelper.Pinyin;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class LocationChangeActivity extends AppCompatActivity {
    ActivityLoactionChangeBinding binding;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchCityAdapter;
    private CityAdapter cityAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Maps an adapter position to the letter that starts a group there; insertion order keeps the
     * keys ascending, so values() yields the letters in list order for the IndexBar.
     */
    private final LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();
    private String locationName;
    private double locationLng;
    private double locationLat;
    /**
     * Set only by a successful locationNow; while false, leaving the screen returns no result.
     */
    private boolean changeLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0)
                .init();
        binding = ActivityLoactionChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Shows the place name passed in by the caller until a located position replaces it.
        binding.place.setText(getIntent().getStringExtra("place"));
        hotCityAdapter = new HotCityAdapter(new ArrayList<>());
        // Three columns with scrolling disabled in both directions, so the hot-city grid itself
        // never scrolls.
        binding.recycleHot.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycleHot.setAdapter(hotCityAdapter);

        searchCityAdapter = new SearchCityAdapter(new ArrayList<>());
        binding.recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleSearch.setAdapter(searchCityAdapter);

        cityAdapter = new CityAdapter(new ArrayList<>());
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recycle.setLayoutManager(linearLayoutManager);
        binding.recycle.setAdapter(cityAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> {
            // Without a located position no result is set, so the caller gets the default canceled
            // result.
            if (changeLocation) {
                Intent intent = new Intent();
                intent.putExtra("locationName", locationName);
                intent.putExtra("locationLng", locationLng);
                intent.putExtra("locationLat", locationLat);
                setResult(RESULT_OK, intent);
            }
            finish();
        });

        binding.location.setOnClickListener(view -> {
            locationNow();
        });

        binding.indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Walks the headers in ascending position and jumps to the first group whose
                // letter equals the touched one, placing it at the top with offset 0; a letter
                // with no group leaves the list where it is.
                for (int position : mHeaderList.keySet()) {
                    if (mHeaderList.get(position).equals(s)) {
                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchingStart(String s) {
            }

            @Override
            public void onTouchingEnd(String s) {
            }
        });

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box hides the search list instead of showing all cities.
                if (TextUtils.isEmpty(binding.et.getText().toString())) {
                    binding.recycleSearch.setVisibility(View.GONE);
                } else {
                    binding.recycleSearch.setVisibility(View.VISIBLE);
                    List<CityBean.CityDTO> data = new ArrayList<>();
                    // Filters only the full list in cityAdapter, not the hot cities, using a
                    // case-sensitive substring match; before initData succeeds the adapter is
                    // empty, so every search comes back empty. For example, typing a character
                    // contained in two area names lists just those two cities.
                    for (CityBean.CityDTO cityDTO : cityAdapter.getData()) {
                        if (cityDTO.getAreaName().contains(binding.et.getText().toString())) {
                            data.add(cityDTO);
                        }
                    }
                    searchCityAdapter.setList(data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All three list taps return the tapped city directly and close the screen, ignoring any
        // position set by locationNow.
        searchCityAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("locationName", searchCityAdapter.getItem(i).getAreaName());
            intent.putExtra("locationLng", searchCityAdapter.getItem(i).getLng());
            intent.putExtra("locationLat", searchCityAdapter.getItem(i).getLat());
            setResult(RESULT_OK, intent);
            finish();
        });

        hotCityAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("locationName", hotCityAdapter.getItem(i).getAreaName());
            intent.putExtra("locationLng", hotCityAdapter.getItem(i).getLng());
            intent.putExtra("locationLat", hotCityAdapter.getItem(i).getLat());
            setResult(RESULT_OK, intent);
            finish();
        });

        cityAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("locationName", cityAdapter.getItem(i).getAreaName());
            intent.putExtra("locationLng", cityAdapter.getItem(i).getLng());
            intent.putExtra("locationLat", cityAdapter.getItem(i).getLat());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initData() {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getCityList(this, new HttpCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean, String msg) {
                loadingPop.dismiss();
                hotCityAdapter.setList(cityBean.getHotCity());
                if (cityBean.getCity().size() > 0) {
                    // Sorts by the first pinyin letter only; Collections.sort is stable, so cities
                    // sharing a letter keep their server order. This ordering makes each letter a
                    // contiguous block for the headers built below.
                    Collections.sort(cityBean.getCity(), (cityDTO, t1) -> Pinyin.toPinyin(cityDTO.getAreaName(), "").substring(0, 1).compareTo(Pinyin.toPinyin(t1.getAreaName(), "").substring(0, 1)));
                    cityAdapter.setList(cityBean.getCity());
                    binding.indexBar.setVisibility(View.VISIBLE);
                    mHeaderList.clear();
                    // Position 0 always starts a group, so it gets a header without a comparison.
                    mHeaderList.put(0, Pinyin.toPinyin(cityBean.getCity().get(0).getAreaName(), "").substring(0, 1));
                    // A header is added wherever the first letter differs from the previous
                    // city's; for example, letters A, A, B, C, C give headers {0:A, 2:B, 3:C}.
                    for (int i = 1; i < cityBean.getCity().size(); i++) {
                        String pre = Pinyin.toPinyin(cityBean.getCity().get(i - 1).getAreaName(), "").substring(0, 1);
                        String current = Pinyin.toPinyin(cityBean.getCity().get(i).getAreaName(), "").substring(0, 1);
                        if (!pre.equalsIgnoreCase(current)) {
                            mHeaderList.put(i, Pinyin.toPinyin(cityBean.getCity().get(i).getAreaName(), "").substring(0, 1));
                        }
                    }
                    // The IndexBar shows one entry per header, in list order.
                    binding.indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
                    binding.indexBar.requestLayout();
                } else {
                    // With no cities the index bar is hidden; hot cities are still shown.
                    binding.indexBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void locationNow() {
        // Each call builds a new client and option; the loading popup covers the wait until the
        // listener fires or setup throws.
        LoadingPop pop = new LoadingPop(this);
        pop.showPopupWindow();
        try {
            //初始化client
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位参数
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位监听
            mlocationClient.setLocationListener(location -> {
                // Dismissed first so the loading popup closes whatever the outcome; a null
                // location changes nothing.
                pop.dismiss();
                if (location != null) {
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("精度: ")
                                .append(location.getLongitude())
                                .append("\n").append("纬度: ")
                                .append(location.getLatitude())
                                .append("\n").append("地址: ")
                                .append(location.getAddress())
                                .append("\nAOI名字: ")
                                .append(location.getAoiName())
                                .append("\n街道: ")
                                .append(location.getStreet())
                                .append("\n城区信息: ")
                                .append(location.getDistrict());
                        Logger.d(sb.toString());
                        // The AOI name, not the address or district, becomes the returned name and
                        // the displayed place.
                        locationName = location.getAoiName();
                        locationLng = location.getLongitude();
                        locationLat = location.getLatitude();
                        // From here on, back navigation returns this position as the result.
                        changeLocation = true;
                        binding.place.setText(locationName);
                    } else {
                        // On an error code the stored location is left as it was, so an earlier
                        // success is still returned.
                        Logger.e("定位失败: " + location.getErrorCode() + ", " + location.getErrorInfo());
                        ToastUtils.show(location.getErrorInfo());
                    }
                }
            });
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //地址
            mLocationOption.setNeedAddress(true);
            // The option is applied after all its settings, so the client starts with them.
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            // Any exception while setting up or starting the client closes the popup and shows its
            // message.
            pop.dismiss();
            e.printStackTrace();
            Logger.e("定位失败" + e.getMessage());
            ToastUtils.show(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button: with a located position, the result is set and the screen
        // finishes; otherwise the default back handling runs.
        if (changeLocation) {
            Intent intent = new Intent();
            intent.putExtra("locationName", locationName);
            intent.putExtra("locationLng", locationLng);
            intent.putExtra("locationLat", locationLat);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
