/*
 * Shows the outcome of the merchant's submitted application and lets a rejected application be
 * reopened for editing. onCreate sets up the bar and binding, registers the screen with
 * ActivityManager, wires the listeners, then calls initData, which fetches the current application
 * through HttpRequest.merchantApplySearch behind a loading popup. The success callback both
 * updates the status views and caches every application field in this activity. The retry button
 * later forwards those cached fields as extras to MerchantsDataApplyActivity. Until a fetch
 * succeeds, the fields keep their Java defaults (null or 0).
 */
package com.synoria.our.banquet.ui.merchant.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsDataApplyResultBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantsDataApplyResultActivity extends AppCompatActivity {
    ActivityMerchantsDataApplyResultBinding binding;
    private String name;
    private String licenseImgPath;
    private String healthyImgPath;
    private int cate_type;
    private String phone;
    private String bankCard;
    private String idCard;
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    private double lng;
    private double lat;

    /**
     * Filled only by the success callback, as one map per photo with the single key "img". This is
     * the same shape that MerchantsDoorPhotoActivity reads and returns under "houseImgList". It is
     * cleared before each refill, so a repeated fetch replaces the photos rather than appending to
     * them.
     */
    private final List<Map<String, String>> houseImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .init();
        binding = ActivityMerchantsDataApplyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {

    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());
        // Copies the cached application fields into extras so the form screen can start
        // pre-filled. The list can be cast to Serializable because it is an ArrayList of HashMaps.
        // Calling finish after startActivity drops this result screen from the back stack.
        binding.btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, MerchantsDataApplyActivity.class);
            intent.putExtra("name",name);
            intent.putExtra("licenseImgPath",licenseImgPath);
            intent.putExtra("healthyImgPath",healthyImgPath);
            intent.putExtra("cate_type",cate_type);
            intent.putExtra("phone",phone);
            intent.putExtra("bankCard",bankCard);
            intent.putExtra("idCard",idCard);
            intent.putExtra("province",province);
            intent.putExtra("city",city);
            intent.putExtra("area",area);
            intent.putExtra("street",street);
            intent.putExtra("address",address);
            intent.putExtra("lng",lng);
            intent.putExtra("lat",lat);
            intent.putExtra("houseImgList", (Serializable) houseImgList);
            intent.putExtra("type",2);
            startActivity(intent);
            finish();
        });
    }

    private void initData() {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.merchantApplySearch(this, new HttpCallBack<UserInfo.BusinessDTO>() {
            @Override
            public void onSuccess(UserInfo.BusinessDTO data, String msg) {
                loadingPop.dismiss();
                // A status of 1 picks the waiting icon and title and hides the reason text and the
                // retry button. Any other value picks the error icon and title and shows both. For
                // example, a status of 2 shows the reason and the button.
                binding.img.setImageResource(data.getApplyStatus() == 1 ? R.mipmap.icon_merchants_apply_result_wait : R.mipmap.icon_merchants_apply_result_error);
                binding.title.setText(data.getApplyStatus() == 1 ? "正在审核中..." : "审核失败");
                binding.reson.setVisibility(data.getApplyStatus() == 1 ? View.GONE : View.VISIBLE);
                // The reason text is set whatever the status, even when the view has just been
                // hidden.
                binding.reson.setText("失败原因: " + data.getReasons());
                binding.btn.setVisibility(data.getApplyStatus() == 1 ? View.GONE : View.VISIBLE);

                name = data.getBusinessName();
                licenseImgPath = data.getLicenseImg();
                healthyImgPath = data.getHealthyImg();
                cate_type = data.getCateType();
                phone = data.getTel();
                bankCard = data.getBankNo();
                idCard = data.getCardNo();
                province = data.getProvinceName();
                city = data.getCityName();
                area = data.getAreaName();
                street = data.getStreetName();
                address = data.getAddress();
                lng = data.getCurrentLng();
                lat = data.getCurrentLat();
                houseImgList.clear();
                // Turns each photo record into a one-entry map keyed "img", keeping the server's
                // order.
                for (UserInfo.BusinessDTO.HouseImgListDTO houseImgListDTO : data.getHouseImgList()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("img", houseImgListDTO.getImg());
                    houseImgList.add(map);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure only the loader closes and the message is shown, so the cached fields
                // keep whatever values they held before.
                loadingPop.dismiss();
                ToastUtils.show(msg);
            }
        });
    }
}
