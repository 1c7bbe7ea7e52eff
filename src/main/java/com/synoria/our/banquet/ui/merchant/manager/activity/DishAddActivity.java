/*
 * Screen for creating a new dish or editing an existing one, chosen by the goodsId intent extra: 0
 * or the default -1 means add, and any other value means edit, with the image URL, name and price
 * prefilled from extras. The user picks a photo through PhotoMethodPop, which calls back into
 * onPhotoCamere or onPhotoSelect. Once the runtime permissions are granted, the picker returns
 * through onActivityResult, which uploads the file and stores the returned URL in imgPath.
 * checkSaveStatus is the shared gate: it recolors the save button and returns whether image, name
 * and price are all present, and it reruns after each text change and each upload. Save then sends
 * either an add or an edit request and closes the screen on success.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityDishAddBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PhotoMethodPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.MoneyLengthFilter;
import com.synoria.our.banquet.utils.PictureSelectorUtils;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DishAddActivity extends AppCompatActivity implements OnPhotoMethodCallback {

    ActivityDishAddBinding binding;

    private final int CAMERE_REQUEST_CODE = 101;//相机、视频
    private final int SELECT_REQUEST_CODE = 102;//相册、文件

    /**
     * Server URL of the dish image, not a local path: it comes from the img extra when editing or
     * from the upload response, and it must be non-empty before saving.
     */
    private String imgPath;
    /**
     * -1 when the extra is absent; 0 and -1 both select add mode in initData and in the save
     * handler.
     */
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityDishAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        // initView must run before initData, which branches on the goodsId and imgPath read there.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        goodsId = getIntent().getIntExtra("goodsId", -1);
        imgPath = getIntent().getStringExtra("img");
        binding.price.setFilters(new InputFilter[]{new MoneyLengthFilter(2)});
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.save.setOnClickListener(view -> {
            // checkSaveStatus both gates the click and refreshes the button color; when any field
            // is empty the tap does nothing and shows no message.
            if (checkSaveStatus()) {
                RxKeyboardTool.hideSoftInput(this);
                // A fresh loading popup for each request; both callbacks dismiss it, so the screen
                // is not left blocked on either outcome.
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // Same add/edit decision as initData: without a real goodsId the dish is created,
                // otherwise the existing one is updated by id.
                if (goodsId == 0 || goodsId == -1) {
                    // Price is sent as a double parsed from the field text, e.g. "12.5" becomes
                    // 12.5.
                    HttpRequest.merchantDishAdd(this, binding.name.getText().toString(),imgPath,Double.parseDouble(binding.price.getText().toString()),
                            new HttpCallBack<String>() {
                                @Override
                                public void onSuccess(String s, String msg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(msg);
                                    // Closing returns to DishManagerActivity, whose onResume
                                    // reloads the list, so the new dish appears there.
                                    finish();
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(errorMsg);
                                }
                            });
                } else {
                    // Carries the same fields plus goodsId; imgPath may still be the original URL
                    // from the extras if no new photo was chosen.
                    HttpRequest.merchantDishEdit(this, goodsId, binding.name.getText().toString(),imgPath,Double.parseDouble(binding.price.getText().toString()),
                            new HttpCallBack<String>() {
                                @Override
                                public void onSuccess(String s, String msg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(msg);
                                    finish();
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(errorMsg);
                                }
                            });
                }
            }
        });

        binding.llImg.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            // This activity is passed as the OnPhotoMethodCallback, so the popup's choice lands in
            // onPhotoCamere or onPhotoSelect below.
            new PhotoMethodPop(this, this).showPopupWindow();
        });

        // Each change reruns checkSaveStatus only to update the save button color; the returned
        // value is ignored here.
        binding.name.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.price.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // When the price field gains focus with existing text, the cursor is moved to the end of
        // that text.
        binding.price.setOnFocusChangeListener((view, b) -> {
            if (b && !TextUtils.isEmpty(binding.price.getText().toString())) {
                // Posted with a 50 ms delay rather than set at once, so the cursor move runs after
                // the focus change itself is handled; e.g. focusing a field holding 12.5 puts the
                // cursor after the 5.
                binding.price.postDelayed(() -> binding.price.setSelection(binding.price.getText().length()), 50);
            }
        });

    }

    private void initData() {
        // The titles read "Add goods" for a new dish and "Edit goods" for an existing one.
        if (goodsId == 0 || goodsId == -1) {
            binding.title.setText("新增商品");
        }else{
            binding.title.setText("编辑商品");
            // In edit mode imgPath already holds the existing image URL, so the preview shows it
            // and save can be enabled without a new upload.
            GlideUtils.loadImage(this, imgPath, binding.img);
            binding.name.setText(getIntent().getStringExtra("name"));
            binding.price.setText(getIntent().getStringExtra("price"));
            // Recomputes the button color once all prefilled values are in place.
            checkSaveStatus();
        }
    }

    /**
     * Required fields are the uploaded image URL, the name and the price text; the grey color
     * marks them incomplete, and the accent color shows that all three are present.
     */
    private boolean checkSaveStatus() {
        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(binding.name.getText().toString()) || TextUtils.isEmpty(binding.price.getText().toString())) {
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            return false;
        } else {
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        }
    }

    @Override
    public void onPhotoCamere() {
        // Camera capture asks for both storage write and camera permission; the camera opens only
        // when every requested permission is granted, and otherwise a toast asks the user to allow
        // them.
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // The result comes back to onActivityResult under CAMERE_REQUEST_CODE.
                    PictureSelectorUtils.openCamere(DishAddActivity.this, false, false, CAMERE_REQUEST_CODE);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the permission was denied permanently, so the settings page
                // for these permissions opens instead of the toast.
                if (never) {
                    XXPermissions.startPermissionActivity(DishAddActivity.this, permissions);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });
    }

    @Override
    public void onPhotoSelect() {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // Gallery pick with 1 passed as the count; results arrive in onActivityResult
                    // under SELECT_REQUEST_CODE.
                    PictureSelectorUtils.selectImgMore(DishAddActivity.this, 1, SELECT_REQUEST_CODE);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(DishAddActivity.this, permissions);
                } else {
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes share one upload path; a cancelled picker (resultCode not RESULT_OK)
        // and any other request code are ignored.
        if (resultCode == RESULT_OK && (requestCode == CAMERE_REQUEST_CODE || requestCode == SELECT_REQUEST_CODE)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                //执行上传步骤
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                List<MultipartBody.Part> partList = new ArrayList<>();
                // The file for each item is chosen in this order of precedence: compressed copy,
                // cropped copy, the Android Q copied path, the original path, then the raw path.
                // For example, an item that was both cropped and compressed uploads the compressed
                // file.
                for (LocalMedia localMedia : selectList) {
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
                    RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    // Each file becomes one multipart part under the form field name filename,
                    // keeping its own file name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);
                    partList.add(part);
                }
                HttpRequest.fileUpload(this, partList, new HttpCallBack<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(List<FileUploadBean> fileUploadBeans, String msg) {
                        loadingPop.dismiss();
                        // Only the first returned URL is kept, so with several files the others
                        // are dropped; an empty result leaves the previous imgPath in place.
                        if (fileUploadBeans.size() > 0) {
                            imgPath = fileUploadBeans.get(0).getUrl();
                            GlideUtils.loadImage(DishAddActivity.this, imgPath, binding.img);
                        }
                        // Runs even when nothing came back, so the button color stays consistent
                        // with imgPath.
                        checkSaveStatus();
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
}
