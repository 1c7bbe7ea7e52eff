/*
 * Collects a merchant's application data (name, license and health-permit images, category, phone,
 * bank card, ID card and door photos) and submits it either as a new application or as a change.
 * initView fills the form from the starting Intent, and every edit, category choice or returned
 * result re-runs checkCommitStatus, which decides whether the commit button acts. Image picks go
 * from the PhotoMethodPop callbacks through a permission request and PictureSelector to
 * onActivityResult, which uploads the file and keeps the returned URL. On commit the screen takes
 * one AMap location fix, replaces the address fields with it, then sends the request and opens the
 * result screen on success.
 */
package com.synoria.our.banquet.ui.merchant.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsDataApplyBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PhotoMethodPop;
import com.synoria.our.banquet.ui.merchant.index.callback.OnCategoryCallback;
import com.synoria.our.banquet.ui.merchant.index.widgets.CategoryPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.PictureSelectorUtils;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 商家资料申请
 */
public class MerchantsDataApplyActivity extends AppCompatActivity implements OnPhotoMethodCallback, OnCategoryCallback {

    /**
     * View binding for the whole layout; it is created in onCreate before initView runs, and every
     * other method reads views through it.
     */
    ActivityMerchantsDataApplyBinding binding;
    /**
     * Request codes 101 to 105 tell apart the four image-picking results and the door-photo result
     * in onActivityResult; as final fields they can serve as switch case labels there.
     */
    private final int LICENSE_CAMERE_REQUEST_CODE = 101;
    private final int LICENSE_SELECT_REQUEST_CODE = 102;
    private final int HEALTHY_CAMERE_REQUEST_CODE = 103;
    private final int HEALTHY_SELECT_REQUEST_CODE = 104;
    private final int DOOR_PHOTO_REQUEST_CODE = 105;
    /**
     * Chooses the submit call: 1 (also the default when the Intent lacks the extra) sends
     * merchantApply, and any other value sends merchantApplyChange.
     */
    int type;
    /**
     * Server URLs of the uploaded images; they start from Intent extras and are replaced by the
     * URL returned from fileUpload after a new pick.
     */
    String licenseImgPath;
    String healthyImgPath;
    /**
     * Merchant category: -1 means not chosen and blocks commit, 1 comes from onCategoryNormal and
     * 2 from onCategoryFarmhouse.
     */
    int cate_type;
    //定位需要的声明
    AMapLocationClient mlocationClient;
    //定位参数的声明
    AMapLocationClientOption mLocationOption = null;
    /**
     * Address parts are read from the Intent, but the commit flow overwrites all of them from the
     * location fix before either request is sent. The submitted address is therefore always the
     * device's position at commit time.
     */
    String province;
    String city;
    String area;
    String street;
    String address;
    /**
     * Coordinates default to 0 when the Intent has no extras. They are replaced by the location
     * fix, like the address strings.
     */
    double lng, lat;
    /**
     * Set only by checkCommitStatus; when false, a tap on commit does nothing and shows no
     * message.
     */
    private boolean canCommit = false;
    /**
     * Starts at -1 and is set to 1 or 2 just before the photo pop-up opens. The camera and gallery
     * callbacks map 1 to the license codes and every other value to the health-permit codes.
     */
    private int photoClickType = -1;//点击的是哪个选择框   1   营业执照    2  卫生许可证
    /**
     * Door photos as maps whose "img" entry is displayed; it may become null if the Intent has no
     * list, which checkCommitStatus treats as not filled in.
     */
    List<Map<String, String>> houseImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the white status bar with dark text. keyboardEnable lets the layout adjust when
        // the soft keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.white).statusBarDarkFont(true, 0f).keyboardEnable(true).init();
        binding = ActivityMerchantsDataApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registers this screen with the app-wide ActivityManager before any view setup.
        ActivityManager.getAppInstance().addActivity(this);

        // initView runs before initListener, so setting the prefilled text does not fire the text
        // watchers; initView checks the button state once itself at its end.
        initView();

        initListener();

        initData();
    }

    private void initView() {
        // Each field below is filled from an extra with the matching name. Absent string extras
        // give null, which setText shows as empty.
        type = getIntent().getIntExtra("type", 1);
        binding.etName.setText(getIntent().getStringExtra("name"));
        licenseImgPath = getIntent().getStringExtra("licenseImgPath");
        if (!TextUtils.isEmpty(licenseImgPath)) {
            GlideUtils.loadImage(this, licenseImgPath, binding.licenseImg);
        }
        healthyImgPath = getIntent().getStringExtra("healthyImgPath");
        if (!TextUtils.isEmpty(healthyImgPath)) {
            GlideUtils.loadImage(this, healthyImgPath, binding.healthyImg);
        }
        // Maps the category to its label: 1 shows the normal-merchant text, -1 leaves it blank,
        // and any other value, such as 2, shows the farmhouse text.
        cate_type = getIntent().getIntExtra("cate_type", -1);
        if (cate_type == 1) {
            binding.cateType.setText("普通商家");
        } else if (cate_type == -1) {
            binding.cateType.setText("");
        } else {
            binding.cateType.setText("农家乐");
        }
        binding.etPhone.setText(getIntent().getStringExtra("phone"));
        binding.etBankCard.setText(getIntent().getStringExtra("bankCard"));
        binding.etIdCard.setText(getIntent().getStringExtra("idCard"));
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        street = getIntent().getStringExtra("street");
        address = getIntent().getStringExtra("address");
        lng = getIntent().getDoubleExtra("lng", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        // The list is taken as given, with no copy. Only its first entry's "img" URL is shown as
        // the door image preview.
        houseImgList = (List<Map<String, String>>) getIntent().getSerializableExtra("houseImgList");
        if (houseImgList != null && houseImgList.size() > 0) {
            GlideUtils.loadImage(this, houseImgList.get(0).get("img"), binding.doorImg);
        }

        // Sets the initial enabled look of the commit button from the prefilled data, since the
        // text watchers are not attached yet.
        checkCommitStatus();
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        // Hides the keyboard before opening the pop-up. photoClickType records which image box was
        // tapped so the shared camera/gallery callbacks know which request code to use.
        binding.llLicense.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            photoClickType = 1;
            new PhotoMethodPop(this, this).showPopupWindow();
        });
        binding.llHealthy.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            //卫生许可证
            photoClickType = 2;
            new PhotoMethodPop(this, this).showPopupWindow();
        });
        binding.llNormal.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            new CategoryPop(this, this).showPopupWindow();
        });
        // Opens the door-photo screen with the current list. Its result comes back under
        // DOOR_PHOTO_REQUEST_CODE and replaces houseImgList.
        binding.llDoor.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            Intent intent = new Intent(this, MerchantsDoorPhotoActivity.class);
            // The cast is needed for putExtra; the list is sent as a Serializable extra under the
            // same key the result screen sends back.
            intent.putExtra("houseImgList", (Serializable) houseImgList);
            startActivityForResult(intent, DOOR_PHOTO_REQUEST_CODE);
        });

        // The four text watchers re-check the button state on every character change, so clearing
        // any field disables commit at once.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Commit flow: location permissions, then a single location fix, then the application
        // request. Nothing happens while required fields are missing.
        binding.commit.setOnClickListener(view -> {
            if (canCommit) {
                RxKeyboardTool.hideSoftInput(this);
                //权限申请
                XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Submission goes on only if both fine and coarse location were
                                // granted. The grant is also recorded in the App-wide flag.
                                if (all) {
                                    App.getInstance().setHaveLocationPre(true);
                                    // The loading pop-up is dismissed on every exit path below:
                                    // HTTP success or failure, a location error code, a null
                                    // location, and an exception while setting up the client.
                                    LoadingPop pop = new LoadingPop(MerchantsDataApplyActivity.this);
                                    pop.showPopupWindow();
                                    try {
                                        // A new client is built on each commit tap. The listener
                                        // is set before the options and before startLocation, so
                                        // the single fix is delivered to it.
                                        mlocationClient = new AMapLocationClient(MerchantsDataApplyActivity.this);
                                        //设置定位参数
                                        mLocationOption = new AMapLocationClientOption();
                                        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                                        //设置定位监听
                                        mlocationClient.setLocationListener(location -> {
                                            // Error code 0 means a valid fix. Any other code leads
                                            // to the error branch, which shows the AMap error
                                            // info.
                                            if (location != null) {
                                                if (location.getErrorCode() == 0) {
                                                    //定位成功回调信息，设置相关消息
                                                    Logger.d("精度: " + location.getLongitude() +
                                                            "\n纬度: " + location.getLatitude() +
                                                            "\n地址: " + location.getAddress() +
                                                            "\nAOI名字: " + location.getAoiName() +
                                                            "\n街道: " + location.getStreet() +
                                                            "\n城区信息: " + location.getDistrict());
                                                    // Overwrites the prefilled address and coordinates
                                                    // with the fix, so the request carries the current
                                                    // position rather than the Intent values.
                                                    province = location.getProvince();
                                                    city = location.getCity();
                                                    area = location.getDistrict();
                                                    street = location.getStreet();
                                                    address = location.getAddress();
                                                    lng = location.getLongitude();
                                                    lat = location.getLatitude();
                                                    // Both branches send the same fields and handle the
                                                    // result the same way; they differ only in which
                                                    // HttpRequest method is called, as chosen by type.
                                                    if (type == 1) {
                                                        HttpRequest.merchantApply(MerchantsDataApplyActivity.this, binding.etName.getText().toString(),
                                                                licenseImgPath, healthyImgPath, cate_type, binding.etPhone.getText().toString(),
                                                                binding.etBankCard.getText().toString(), binding.etIdCard.getText().toString(),
                                                                province, city, area, street, address, lng, lat, houseImgList, new HttpCallBack<String>() {
                                                                    @Override
                                                                    public void onSuccess(String bean, String msg) {
                                                                        // On success, the server message is shown and the
                                                                        // result screen opens. finish() then removes this
                                                                        // form from the back stack.
                                                                        pop.dismiss();
                                                                        ToastUtils.show(msg);
                                                                        startActivity(new Intent(MerchantsDataApplyActivity.this, MerchantsDataApplyResultActivity.class));
                                                                        finish();
                                                                    }

                                                                    @Override
                                                                    public void onFail(int code, String msg) {
                                                                        pop.dismiss();
                                                                        ToastUtils.show(msg);
                                                                    }
                                                                });
                                                    } else {
                                                        // Used for every type other than 1; the change
                                                        // request takes the same argument list as the new
                                                        // application.
                                                        HttpRequest.merchantApplyChange(MerchantsDataApplyActivity.this, binding.etName.getText().toString(),
                                                                licenseImgPath, healthyImgPath, cate_type, binding.etPhone.getText().toString(),
                                                                binding.etBankCard.getText().toString(), binding.etIdCard.getText().toString(),
                                                                province, city, area, street, address, lng, lat, houseImgList, new HttpCallBack<String>() {
                                                                    @Override
                                                                    public void onSuccess(String bean, String msg) {
                                                                        pop.dismiss();
                                                                        ToastUtils.show(msg);
                                                                        startActivity(new Intent(MerchantsDataApplyActivity.this, MerchantsDataApplyResultActivity.class));
                                                                        finish();
                                                                    }

                                                                    @Override
                                                                    public void onFail(int code, String msg) {
                                                                        pop.dismiss();
                                                                        ToastUtils.show(msg);
                                                                    }
                                                                });
                                                    }
                                                } else {
                                                    // The location reported an error code. Nothing is
                                                    // sent, and the user is asked to tap commit again.
                                                    pop.dismiss();
                                                    //定位失败,获取高德地图提供的错误信息,
                                                    Logger.e("定位失败: " + location.getErrorCode() + ", " + location.getErrorInfo());
                                                    ToastUtils.show("定位失败: " + location.getErrorInfo() + "\n请重新尝试");
                                                }
                                            } else {
                                                // The listener got no location object; this is
                                                // handled like a failed fix.
                                                pop.dismiss();
                                                ToastUtils.show("定位失败，请重新尝试");
                                            }
                                        });
                                        //设置定位模式为高精度模式
                                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                        //设置为单次定位
                                        mLocationOption.setOnceLocation(true);
                                        //设置需要显示地址
                                        mLocationOption.setNeedAddress(true);
                                        //设置定位参数
                                        mlocationClient.setLocationOption(mLocationOption);
                                        //启动定位
                                        mlocationClient.startLocation();
                                    } catch (Exception e) {
                                        // Creating or starting the AMap client threw. The pop-up
                                        // is closed and the exception message is shown to the
                                        // user.
                                        pop.dismiss();
                                        e.printStackTrace();
                                        Logger.e("定位失败" + e.getMessage());
                                        ToastUtils.show("定位失败: " + e.getMessage() + "\n请重新尝试");
                                    }
                                } else {
                                    // Only some of the location permissions were granted; the App
                                    // flag is cleared and nothing is submitted.
                                    App.getInstance().setHaveLocationPre(false);
                                    ToastUtils.show("权限允许后可正常使用！");
                                }
                            }

                            // If the user chose never to be asked again, the system permission
                            // settings page is opened so the permission can be granted there.
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("权限允许后可正常使用！");
                                App.getInstance().setHaveLocationPre(false);
                                if (never) {
                                    XXPermissions.startPermissionActivity(MerchantsDataApplyActivity.this, permissions);
                                }
                            }
                        });

            }
        });
    }

    private void initData() {

    }

    /**
     * Enables commit only when the name, phone, bank card and ID card are non-empty, a category is
     * chosen, and at least one door photo exists. For example, with all text filled but cate_type
     * -1 it stays false. The license and health-permit URLs are not among these conditions.
     */
    private void checkCommitStatus() {
        // A null houseImgList is tested before size(), so a missing list counts as empty rather
        // than throwing.
        if (TextUtils.isEmpty(binding.etName.getText().toString()) || cate_type == -1 || houseImgList == null || houseImgList.size() <= 0 || TextUtils.isEmpty(binding.etPhone.getText().toString())
                || TextUtils.isEmpty(binding.etBankCard.getText().toString()) || TextUtils.isEmpty(binding.etIdCard.getText().toString())) {
            canCommit = false;
            binding.commit.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        } else {
            canCommit = true;
            binding.commit.setTextColor(getResources().getColor(R.color.color_a40001));
        }
    }

    /**
     * Opened from the photo pop-up's camera option. Storage and camera permissions must both be
     * granted before the camera starts.
     */
    @Override
    public void onPhotoCamere() {
        //权限申请
        XXPermissions.with(this).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // The request code decides where the result is stored: with photoClickType 1,
                    // the license code 101 is used, otherwise the health-permit code 103.
                    PictureSelectorUtils.openCamere(MerchantsDataApplyActivity.this, false, false, photoClickType == 1 ? LICENSE_CAMERE_REQUEST_CODE : HEALTHY_CAMERE_REQUEST_CODE);
                } else {
                    //部分权限授予结果
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Permanent denial opens the settings page; a plain denial shows a message and
                // leaves the state unchanged.
                if (never) {
                    XXPermissions.startPermissionActivity(MerchantsDataApplyActivity.this, permissions);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });
    }

    /**
     * Opened from the photo pop-up's gallery option. Only storage permission is needed to pick an
     * image.
     */
    @Override
    public void onPhotoSelect() {
        //权限申请
        XXPermissions.with(this).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The picker is limited to one image. Its request code follows photoClickType,
                // like the camera path: 102 for the license, 104 for the health permit.
                if (all) {
                    //单选
                    PictureSelectorUtils.selectImgMore(MerchantsDataApplyActivity.this, 1, photoClickType == 1 ? LICENSE_SELECT_REQUEST_CODE : HEALTHY_SELECT_REQUEST_CODE);
                } else {
                    //部分权限授予结果
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(MerchantsDataApplyActivity.this, permissions);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous image URLs and door list stay
        // as they were.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case LICENSE_CAMERE_REQUEST_CODE:
                case LICENSE_SELECT_REQUEST_CODE:
                    // Camera and gallery results for the license share one branch, since
                    // PictureSelector returns both in the same form.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LoadingPop loadingPop = new LoadingPop(this);
                        loadingPop.showPopupWindow();
                        // Only the first picked image is used, even if the list has more.
                        LocalMedia localMedia = selectList.get(0);
                        File file;
                        // Chooses which local file to upload, in this order: compressed copy,
                        // cropped copy, Android Q copy path, original, then the plain path.
                        if (localMedia.isCompressed()) {
                            file = new File(localMedia.getCompressPath());
                        } else if (localMedia.isCut()) {
                            file = new File(localMedia.getCutPath());
                        } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                            file = new File(localMedia.getAndroidQToPath());
                        } else if (localMedia.isOriginal()) {
                            file = new File(localMedia.getOriginalPath());
                        } else {
                            file = new File(localMedia.getPath());
                        }
                        // Builds a one-part multipart body under the form field "filename", using
                        // the file's own name.
                        List<MultipartBody.Part> partList = new ArrayList<>();
                        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                        partList.add(MultipartBody.Part.createFormData("filename", file.getName(), requestBody));
                        //调用上传文件接口
                        HttpRequest.fileUpload(this, partList, new HttpCallBack<List<FileUploadBean>>() {
                            @Override
                            public void onSuccess(List<FileUploadBean> fileUploadBeans, String msg) {
                                loadingPop.dismiss();
                                // The first returned URL becomes the license image path that is
                                // later submitted, and the preview is reloaded from it.
                                licenseImgPath = fileUploadBeans.get(0).getUrl();
                                GlideUtils.loadUserPhoto(binding.licenseImg.getContext(), licenseImgPath, binding.licenseImg);
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // On failure the old license URL is kept, and the server message
                                // is shown.
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    }
                    break;
                case HEALTHY_CAMERE_REQUEST_CODE:
                case HEALTHY_SELECT_REQUEST_CODE:
                    // Same flow as the license branch, except that the returned URL goes to
                    // healthyImgPath and the health-permit preview.
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectList2 != null && selectList2.size() > 0) {
                        LoadingPop loadingPop = new LoadingPop(this);
                        loadingPop.showPopupWindow();
                        LocalMedia localMedia = selectList2.get(0);
                        File file;
                        if (localMedia.isCompressed()) {
                            file = new File(localMedia.getCompressPath());
                        } else if (localMedia.isCut()) {
                            file = new File(localMedia.getCutPath());
                        } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                            file = new File(localMedia.getAndroidQToPath());
                        } else if (localMedia.isOriginal()) {
                            file = new File(localMedia.getOriginalPath());
                        } else {
                            file = new File(localMedia.getPath());
                        }
                        List<MultipartBody.Part> partList = new ArrayList<>();
                        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                        partList.add(MultipartBody.Part.createFormData("filename", file.getName(), requestBody));
                        //调用上传文件接口
                        HttpRequest.fileUpload(this, partList, new HttpCallBack<List<FileUploadBean>>() {
                            @Override
                            public void onSuccess(List<FileUploadBean> fileUploadBeans, String msg) {
                                loadingPop.dismiss();
                                // The first uploaded URL replaces the health-permit path used in
                                // the submit request.
                                healthyImgPath = fileUploadBeans.get(0).getUrl();
                                GlideUtils.loadUserPhoto(binding.healthyImg.getContext(), healthyImgPath, binding.healthyImg);
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                            }
                        });
                    }
                    break;
                // The door-photo screen sends its edited list back. A result with no data Intent
                // leaves the current list as it was.
                case DOOR_PHOTO_REQUEST_CODE:
                    if (data != null) {
                        // A fresh ArrayList receives the returned entries, so the list is fully
                        // replaced rather than appended to.
                        houseImgList = new ArrayList<>();
                        houseImgList.addAll((Collection<? extends Map<String, String>>) data.getSerializableExtra("houseImgList"));
                        // With an empty returned list the old preview stays on screen, but
                        // checkCommitStatus will then disable commit.
                        if (houseImgList.size() > 0) {
                            GlideUtils.loadImage(this, houseImgList.get(0).get("img"), binding.doorImg);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs for every successful result. Uploads finish later, but the image URLs do not
            // affect the button state, so this check is complete.
            checkCommitStatus();
        }
    }

    /**
     * Called from CategoryPop when the normal merchant option is picked. It sets category 1 and
     * re-evaluates commit.
     */
    @Override
    public void onCategoryNormal() {
        cate_type = 1;
        binding.cateType.setText("普通商家");
        checkCommitStatus();
    }

    /**
     * Called from CategoryPop when the farmhouse option is picked. It sets category 2, which
     * initView also maps to this label.
     */
    @Override
    public void onCategoryFarmhouse() {
        cate_type = 2;
        binding.cateType.setText("农家乐");
        checkCommitStatus();
    }
}
