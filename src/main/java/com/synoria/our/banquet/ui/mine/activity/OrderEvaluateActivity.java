/*
 * Lets the user write a text review for one order, attach images or videos, and submit both; the
 * order id comes from the "oid" extra. Attached media sit in a three-column grid whose last cell
 * is an empty placeholder, meaning a blank src, and tapping it opens the picture selector. Picked
 * files are uploaded first, and the returned URLs become grid items placed before a new
 * placeholder. Saving is enabled once there is text or a first uploaded item. A successful submit
 * returns RESULT_OK and closes the screen.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityOrderEvaluateBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.mine.adapter.OrderEvaluateAdapter;
import com.synoria.our.banquet.ui.mine.model.OrderEvaluateBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MojitoShow;
import com.synoria.our.banquet.utils.PictureSelectorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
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

public class OrderEvaluateActivity extends AppCompatActivity {

    ActivityOrderEvaluateBinding binding;
    /**
     * Links the picker launched from the item click to the result handled in onActivityResult.
     */
    private final int SELECT_REQUEST_CODE = 101;
    private OrderEvaluateAdapter orderEvaluateAdapter;
    private String oid;
    /**
     * checkSaveStatus keeps this in step with the save button colour, and the save click does
     * nothing while it is false.
     */
    private boolean canSaveClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0)
                .keyboardEnable(true)
                .init();
        binding = ActivityOrderEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        oid = getIntent().getStringExtra("oid");

        orderEvaluateAdapter = new OrderEvaluateAdapter(new ArrayList<>());
        // Scrolling is turned off in both directions, so the grid does not scroll on its own.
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

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());

        // Each submit creates its own loading popup. The collected list skips entries with an
        // empty src, so placeholders are never sent.
        binding.save.setOnClickListener(v -> {
            if (canSaveClick) {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                List<OrderEvaluateBean> imgs = new ArrayList<>();
                for (OrderEvaluateBean bean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(bean.getSrc())) {
                        imgs.add(bean);
                    }
                }
                HttpRequest.orderEvaluate(this, oid, binding.et.getText().toString(), imgs, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            }
        });

        // Every text edit re-checks whether saving is allowed.
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        orderEvaluateAdapter.addChildClickViewIds(R.id.del);
        // Removing an item can change which entry is first in the grid, so the save state is
        // evaluated again.
        orderEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            orderEvaluateAdapter.removeAt(position);
            checkSaveStatus();
        });

        orderEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty src marks the placeholder: tapping it requests storage and camera
            // permission and then opens the selector, while tapping a real item opens the media
            // viewer.
            if (TextUtils.isEmpty(((OrderEvaluateBean) (adapter.getData().get(position))).getSrc())) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is treated like a refusal, because the selector
                                // opens only when all requested permissions are granted.
                                if (all) {
                                    PictureSelectorUtils.selectAll(OrderEvaluateActivity.this, SELECT_REQUEST_CODE);
                                } else {
                                    ToastUtils.show("权限允许后可正常使用！");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // After a permanent denial the permission settings screen is
                                // opened instead of showing a toast.
                                if (never) {
                                    XXPermissions.startPermissionActivity(OrderEvaluateActivity.this, permissions);
                                } else {
                                    ToastUtils.show("权限允许后可正常使用！");
                                }
                            }
                        });
            } else {
                // The viewer gets only non-placeholder sources, and the tapped grid position is
                // passed as the index. Because the placeholder sits last, each real item's grid
                // position matches its index in this list.
                List<String> imgs = new ArrayList<>();
                for (OrderEvaluateBean bean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(bean.getSrc())) {
                        imgs.add(bean.getSrc());
                    }
                }
                MojitoShow.recyclerViewWithImgAndVideo(this, imgs, binding.recycle, R.id.rootView, position);
            }
        });
    }

    private void initData() {
        orderEvaluateAdapter.addData(new OrderEvaluateBean("", 1));
    }

    private void checkSaveStatus() {
        // Saving is allowed when the text is non-empty or the first grid item has a src; with the
        // placeholder kept last, a first src means at least one upload exists. For example, empty
        // text with a grid of [placeholder] disables save, while [upload, placeholder] enables it.
        if (!TextUtils.isEmpty(binding.et.getText().toString()) || (orderEvaluateAdapter.getData().size() > 0 && !TextUtils.isEmpty(orderEvaluateAdapter.getData().get(0).getSrc()))) {
            canSaveClick = true;
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
        } else {
            canSaveClick = false;
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_REQUEST_CODE) {
            // Nothing happens when the selection read from the returned intent is null or empty.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias != null && localMedias.size() > 0) {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                final List<OrderEvaluateBean> list = new ArrayList<>();
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (LocalMedia media : localMedias) {
                    File file;
                    // Videos upload from their real path. Images prefer the compressed file, then
                    // the cropped one, then the Android Q copy, then the original, and finally the
                    // plain path.
                    if (media.getMimeType().contains("video")) {
                        file = new File(media.getRealPath());
                    } else {
                        if (media.isCompressed()) {
                            file = new File(media.getCompressPath());
                        } else if (media.isCut()) {
                            file = new File(media.getCutPath());
                        } else { // 不压缩
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                file = new File(media.getAndroidQToPath());
                            } else {
                                if (media.isOriginal()) {
                                    file = new File(media.getOriginalPath());
                                } else {
                                    file = new File(media.getPath());
                                }
                            }
                        }
                    }
                    // Each file becomes a form part named "filename" carrying its own file name,
                    // and all parts go out in a single upload call.
                    RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    parts.add(MultipartBody.Part.createFormData("filename", file.getName(), requestBody));
                }
                HttpRequest.fileUpload(this, parts, new HttpCallBack<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(List<FileUploadBean> fileUploadBeans, String msg) {
                        loadingPop.dismiss();
                        for (FileUploadBean fileUploadBean : fileUploadBeans) {
                            // The server's type value is stored plus one.
                            list.add(new OrderEvaluateBean(fileUploadBean.getUrl(), fileUploadBean.getType() + 1));
                        }
                        // Drops the trailing placeholder, then appends the uploads and a fresh
                        // placeholder, so [placeholder] plus two uploads a and b becomes [a, b,
                        // placeholder]. This relies on the last cell being the placeholder.
                        orderEvaluateAdapter.removeAt(orderEvaluateAdapter.getData().size() - 1);
                        list.add(new OrderEvaluateBean("", 1));
                        orderEvaluateAdapter.addData(list);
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
