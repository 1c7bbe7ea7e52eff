/*
 * Displays one scenic spot's name, time, description and image list, loaded from the server when
 * the screen opens. onCreate styles the status bar, registers the activity with ActivityManager,
 * then runs initView, initListener and initData in that order. initView reads the type and
 * scenic_id extras and attaches an empty adapter. initData picks the request by type and fills the
 * views and adapter from the result. Both requests return the same bean and are handled
 * identically.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityAttractionDetailBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.home.adapter.AttractionAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class AttractionDetailActivity extends AppCompatActivity {
    ActivityAttractionDetailBinding binding;
    private AttractionAdapter attractionAdapter;
    /**
     * Selects the endpoint: 1, which is also the default when the extra is absent, uses
     * getAttractionsDetail; any other value uses getMerchantAttractionDetail.
     */
    private int type;
    /**
     * Read with a default of 0 when the intent has no scenic_id extra.
     */
    private int scenic_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0)
                .init();
        binding = ActivityAttractionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);
        // initView must run before initData, since the request uses type and scenic_id read there
        // and the callbacks write into attractionAdapter.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        scenic_id = getIntent().getIntExtra("scenic_id", 0);
        // Starts empty; setList replaces its items once the request succeeds.
        attractionAdapter = new AttractionAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(attractionAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
    }

    private void initData() {
        // The loading popup is dismissed in both the success and the failure callback, so it stays
        // up only while the request is pending.
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        if (type == 1) {
            HttpRequest.getAttractionsDetail(this, scenic_id, new HttpCallBack<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>() {
                @Override
                public void onSuccess(MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO businessScenicListDTO, String msg) {
                    loadingPop.dismiss();
                    binding.name.setText(businessScenicListDTO.getScenicName());
                    binding.time.setText(businessScenicListDTO.getCreateTime());
                    binding.content.setText(businessScenicListDTO.getScenicDesc());
                    attractionAdapter.setList(businessScenicListDTO.getScenicImgList());
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    // On failure the views keep their layout defaults and only the server message
                    // is shown as a toast.
                    ToastUtils.show(errorMsg);
                }
            });
        } else {
            // Any type other than 1, for example 2 or 0, comes here; this callback mirrors the one
            // above.
            HttpRequest.getMerchantAttractionDetail(this, scenic_id, new HttpCallBack<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>() {
                @Override
                public void onSuccess(MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO businessScenicListDTO, String msg) {
                    loadingPop.dismiss();
                    binding.name.setText(businessScenicListDTO.getScenicName());
                    binding.time.setText(businessScenicListDTO.getCreateTime());
                    binding.content.setText(businessScenicListDTO.getScenicDesc());
                    attractionAdapter.setList(businessScenicListDTO.getScenicImgList());
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });
        }
    }
}
