/*
 * Lets a merchant edit its address, map position and up to five venue photos, then saves them
 * through HttpRequest.merchantSelfEdit. onCreate runs initView, initListener and initData in that
 * order: initView loads the intent's bean into the location fields and houseImgList, and initData
 * turns that list into adapter rows. While fewer than five photos exist, the rows end with an
 * empty-src placeholder. Tapping the placeholder opens PhotoMethodPop, whose callbacks start the
 * camera or the picker, and onActivityResult uploads the chosen files and appends the returned
 * URLs. photoNum and the adapter rows change together on every add and delete path, and
 * checkSaveStatus recolors the save button after each change.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantInfoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PhotoMethodPop;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.mine.adapter.OrderEvaluateAdapter;
import com.synoria.our.banquet.ui.mine.model.OrderEvaluateBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MojitoShow;
import com.synoria.our.banquet.utils.PictureSelectorUtils;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantInfoActivity extends AppCompatActivity implements OnPhotoMethodCallback{

    ActivityMerchantInfoBinding binding;
    /**
     * Request codes passed to PictureSelectorUtils; onActivityResult handles a result only when it
     * carries one of these two codes.
     */
    private final int CAMERE_REQUEST_CODE = 101;
    private final int SELECT_REQUEST_CODE = 102;
    private OrderEvaluateAdapter orderEvaluateAdapter;
    /**
     * Count of real photo rows in the adapter, not counting the empty-src placeholder row. The
     * picker is asked for at most 5 - photoNum more, and the placeholder is shown only while
     * photoNum is below 5.
     */
    private int photoNum = 0;
    /**
     * Image maps shaped {"img": url}, loaded from the intent bean and read only by initData to
     * seed the adapter. The save handler builds its own list from the adapter instead.
     */
    private final List<Map<String, String>> houseImgList = new ArrayList<>();

    /**
     * Address parts and coordinates sent on save. They are seeded from the intent bean and
     * overwritten by a successful location fix.
     */
    String province;
    String city;
    String area;
    String street;
    String address;
    double lng;
    double lat;

    /**
     * A new client is created on each tap of the location button and configured for a single fix.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)  //修改颜色
                .statusBarDarkFont(true, 0f)  //修改字体颜色
                .keyboardEnable(true)
                .init();
        binding = ActivityMerchantInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);

        // The order matters: initView creates the adapter that initListener wires up, and it fills
        // the houseImgList that initData reads.
        initView();
        initListener();
        initData();
    }

    private void initView(){
        // The bean is optional. Without it the location fields stay null or 0, and only the
        // placeholder row is shown.
        MerchantsDetailBean.BusinessDetailDTO data = (MerchantsDetailBean.BusinessDetailDTO) getIntent().getSerializableExtra("bean");
        if(data!=null){
            province = data.getProvinceName();
            city = data.getCityName();
            area = data.getAreaName();
            street = data.getStreetName();
            address = data.getAddress();
            lng = data.getCurrentLng();
            lat = data.getCurrentLat();
            binding.address.setText(address);
            // Each existing image becomes a {"img": url} map, the same shape the save request
            // sends.
            for (MerchantsDetailBean.BusinessDetailDTO.HouseImgListDTO houseImgListDTO : data.getHouseImgList()) {
                Map<String,String> map = new HashMap<>();
                map.put("img",houseImgListDTO.getImg());
                houseImgList.add(map);
            }
        }

        orderEvaluateAdapter = new OrderEvaluateAdapter(new ArrayList<>());
        // Three columns with scrolling disabled in both directions, so the grid never scrolls on
        // its own.
        binding.recycle.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycle.setAdapter(orderEvaluateAdapter);

    }
    private void initListener(){
        binding.back.setOnClickListener(view -> finish());
        // Saves only when checkSaveStatus reports at least one photo and a non-empty address;
        // otherwise the tap only recolors the button.
        binding.save.setOnClickListener(view -> {
            if(checkSaveStatus()){
                RxKeyboardTool.hideSoftInput(MerchantInfoActivity.this, binding.address);
                LoadingPop pop = new LoadingPop(MerchantInfoActivity.this);
                pop.showPopupWindow();
                List<OrderEvaluateBean> photoList = orderEvaluateAdapter.getData();
                // This local list hides the field of the same name. It is rebuilt from the current
                // adapter rows, skipping the empty-src placeholder, so deletions and uploads made
                // since opening are what gets sent.
                List<Map<String,String>> houseImgList = new ArrayList<>();
                for (OrderEvaluateBean orderEvaluateBean : photoList) {
                    if(!TextUtils.isEmpty(orderEvaluateBean.getSrc())){
                        Map<String,String> map = new HashMap<>();
                        map.put("img",orderEvaluateBean.getSrc());
                        houseImgList.add(map);
                    }
                }

                // The typed address replaces any address from the bean or a location fix, while
                // province, city, area, street and the coordinates keep their last values.
                address = binding.address.getText().toString();
                HttpRequest.merchantSelfEdit(MerchantInfoActivity.this, province, city, area, street, address, lng, lat, houseImgList,new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        pop.dismiss();
                        ToastUtils.show(msg);
                        // The screen closes only on success; on failure it stays open with its
                        // edits.
                        finish();
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        pop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });

            }
        });
        binding.location.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(MerchantInfoActivity.this, binding.address);
            // Fine and coarse location are both requested. A fix is attempted only if all of them
            // are granted, and the outcome is stored on App through setHaveLocationPre.
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                App.getInstance().setHaveLocationPre(true);
                                LoadingPop pop = new LoadingPop(MerchantInfoActivity.this);
                                pop.showPopupWindow();

                                // Setup can throw, so the catch dismisses the loading popup, which
                                // would otherwise stay on screen.
                                try {
                                    // 初始化定位客户端
                                    mlocationClient = new AMapLocationClient(MerchantInfoActivity.this);

                                    // 初始化定位参数
                                    mLocationOption = new AMapLocationClientOption();
                                    // The listener is set before the option is applied, and the
                                    // option (high accuracy, single fix, address lookup) is
                                    // applied before startLocation is called.
                                    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

                                    // 这是客户端用来接收定位结果的监听器
                                    mlocationClient.setLocationListener(location -> {
                                        // The popup is dismissed first, so it closes on a success,
                                        // an error code or a null location alike.
                                        pop.dismiss();

                                        if (location != null) {
                                            // location.getErrorCode() == 0 代表定位成功
                                            if (location.getErrorCode() == 0) {
                                                // 这里是定位成功后的回调方法，location就是定位结果
                                                Logger.d(
                                                        "精度: " + location.getLongitude() + "\n" +
                                                                "纬度: " + location.getLatitude() + "\n" +
                                                                "地址: " + location.getAddress() + "\n" +
                                                                "AOI名字: " + location.getAoiName() + "\n" +
                                                                "街道: " + location.getStreet() + "\n" +
                                                                "城区信息: " + location.getDistrict()
                                                );
                                                // A successful fix replaces every location field,
                                                // including the values that came from the bean.
                                                province = location.getProvince();          // 省
                                                city = location.getCity();                  // 市
                                                area = location.getDistrict();              // 区
                                                street = location.getStreet();              // 街道
                                                address = location.getAddress();            //主要是这个
                                                lng = location.getLongitude();    //Longitude   经度lng
                                                lat = location.getLatitude(); //Latitude    纬度lat
                                                // setText fires the address watcher, which recolors
                                                // the save button.
                                                binding.address.setText(address);

                                            } else {
                                                // 定位失败时，打印错误码和原因
                                                Logger.e("定位失败: " + location.getErrorCode() + ", " + location.getErrorInfo());
                                                ToastUtils.show("定位失败: " + location.getErrorInfo() + "\n请重新尝试");
                                            }
                                        } else {
                                            ToastUtils.show("定位失败，请重新尝试");
                                        }
                                    });

                                    // 设置定位模式为高精度模式
                                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                    // 设置为单次定位
                                    mLocationOption.setOnceLocation(true);
                                    // 开启逆地址编码
                                    mLocationOption.setNeedAddress(true);

                                    // 给定位客户端设置参数
                                    mlocationClient.setLocationOption(mLocationOption);
                                    // 启动定位
                                    mlocationClient.startLocation();

                                } catch (Exception e) {
                                    pop.dismiss();
                                    e.printStackTrace();
                                    Logger.e("定位失败" + e.getMessage());
                                    ToastUtils.show("定位失败: " + e.getMessage() + "\n请重新尝试");
                                }

                            }else{
                                App.getInstance().setHaveLocationPre(false);
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }
                        @Override public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            ToastUtils.show("权限允许后可正常使用！");
                            App.getInstance().setHaveLocationPre(false);
                            // When the user has chosen not to be asked again, XXPermissions opens
                            // the system permission settings page.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(MerchantInfoActivity.this, permissions);
                            }
                        }
                    });
        });
        binding.address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke recomputes the save button color; the boolean result is ignored
                // here.
                checkSaveStatus();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Registers each row's del view so that taps on it reach the child-click listener below.
        orderEvaluateAdapter.addChildClickViewIds(R.id.del);
        orderEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(MerchantInfoActivity.this, binding.address);
            orderEvaluateAdapter.removeAt(position);
            photoNum--;
            // A drop from 5 to 4 means the list had no placeholder, so one is appended at the end.
            // For example, 5 photos minus one gives 4 photos plus the placeholder. Below 4, the
            // existing placeholder stays in place.
            if(photoNum==4){
                orderEvaluateAdapter.addData(new OrderEvaluateBean("",1));
            }
            checkSaveStatus();
        });
        orderEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(MerchantInfoActivity.this, binding.address);
            OrderEvaluateBean bean = (OrderEvaluateBean) adapter.getData().get(position);
            // An empty src marks the placeholder. Tapping it opens the camera/album chooser, which
            // calls back onPhotoCamere or onPhotoSelect.
            if(TextUtils.isEmpty(bean.getSrc())){
                PhotoMethodPop pop = new PhotoMethodPop(MerchantInfoActivity.this, MerchantInfoActivity.this);
                pop.showPopupWindow();
            }else{
                List<String> list = new ArrayList<>();
                for (OrderEvaluateBean orderEvaluateBean : orderEvaluateAdapter.getData()) {
                    if(!TextUtils.isEmpty(orderEvaluateBean.getSrc())){
                        list.add(orderEvaluateBean.getSrc());
                    }
                }
                // position is the adapter index. Because the placeholder is always the last row,
                // this index matches the photo's index in list for every real photo.
                MojitoShow.recyclerView(MerchantInfoActivity.this, list, binding.recycle, R.id.rootView, position);
            }
        });
    }
    private void initData(){
        // Builds one row per loaded image, then adds the placeholder if there are fewer than five.
        // For example, 3 images give photoNum 3 and 4 rows, and 5 images give 5 rows with no
        // placeholder.
        List<OrderEvaluateBean> list = new ArrayList<>();
        if(houseImgList!=null){
            for (Map<String, String> img : houseImgList) {
                list.add(new OrderEvaluateBean(img.get("img"),1));
            }
            photoNum = list.size();
            if(list.size()<5){
                list.add(new OrderEvaluateBean("",1));
            }
        }else{
            list.add(new OrderEvaluateBean("",1));
        }
        orderEvaluateAdapter.setList(list);

        // Called directly because the address text was set in initView before the address watcher
        // existed.
        checkSaveStatus();
    }
    /**
     * Enables the button (color_a40001, returns true) only with at least one photo and non-empty
     * address text; otherwise it greys it (color_bbbbbb) and returns false. It both gates saving
     * and refreshes the color after each change.
     */
    private boolean checkSaveStatus(){
        if(photoNum>0 && !TextUtils.isEmpty(binding.address.getText().toString())){
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        }else{
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            return false;
        }
    }


    @Override
    public void onPhotoCamere() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The camera needs both storage and camera permission, and its result
                            // arrives in onActivityResult under CAMERE_REQUEST_CODE.
                            PictureSelectorUtils.openCamere(MerchantInfoActivity.this, false, false,CAMERE_REQUEST_CODE);
                        }else{
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                    @Override public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantInfoActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    @Override
    public void onPhotoSelect() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The picker is capped at the remaining slots; for example, photoNum 3
                            // allows 2 more.
                            PictureSelectorUtils.selectImgMore(MerchantInfoActivity.this, 5 - photoNum, SELECT_REQUEST_CODE);
                        }else{
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                    @Override public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantInfoActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and an empty selection shows no
        // popup and uploads nothing.
        if(resultCode == Activity.RESULT_OK && (requestCode==CAMERE_REQUEST_CODE || requestCode==SELECT_REQUEST_CODE)){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList!=null && selectList.size()>0){
                LoadingPop loadingPop = new LoadingPop(MerchantInfoActivity.this);
                loadingPop.showPopupWindow();
                List<OrderEvaluateBean> list = new ArrayList<>();       //待添加数据
                File file;
                List<MultipartBody.Part> fileList = new ArrayList<>();
                MultipartBody.Part part;

                // Picks one file per item. It prefers the compressed copy, then the cropped one,
                // then the Android Q copy path, then the original, and finally the plain path.
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        file = new File(media.getCompressPath());
                    }else if(media.isCut()){
                        file = new File(media.getCutPath());
                    }else if(!TextUtils.isEmpty(media.getAndroidQToPath())){
                        file = new File(media.getAndroidQToPath());
                    }else if(media.isOriginal()){
                        file = new File(media.getOriginalPath());
                    }else {
                        file = new File(media.getPath());
                    }
                    // All the files go in a single upload request, each as a multipart part named
                    // "filename".
                    RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    part = MultipartBody.Part.createFormData("filename", file.getName(), requestBody);
                    fileList.add(part);
                }

                HttpRequest.fileUpload(MerchantInfoActivity.this, fileList, new HttpCallBack<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(List<FileUploadBean> result, String msg) {
                        loadingPop.dismiss();
                        for (FileUploadBean data : result) {
                            // photoNum grows once for each file the server returns, so the count
                            // follows the server's result rather than the selection.
                            photoNum++;
                            list.add(new OrderEvaluateBean(data.getUrl(),1));
                        }

                        //删除最后一条数据
                        orderEvaluateAdapter.removeAt(orderEvaluateAdapter.getData().size() - 1);
                        // The row removed just above is assumed to be the placeholder, and it
                        // comes back only if slots remain. For example, 3 photos plus the
                        // placeholder, after uploading 2, gives 5 photos and no placeholder; after
                        // uploading 1, it gives 4 photos plus the placeholder.
                        if(photoNum<5){
                            list.add(new OrderEvaluateBean("",1));
                        }

                        // New rows are appended after the removal, which keeps the placeholder as
                        // the last row.
                        orderEvaluateAdapter.addData(list);
                        checkSaveStatus();
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // On failure nothing is added and the placeholder row stays.
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });

            }
        }
    }

}
