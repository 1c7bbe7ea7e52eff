/*
 * Lets the merchant keep up to five shop photos in a three-column grid, upload new ones, and hand
 * the final URL list back to the caller. Each grid item is an OrderEvaluateBean whose src holds a
 * photo URL. An item with an empty src is the trailing "add" slot, which is always the last entry.
 * Tapping that slot opens PhotoMethodPop, which calls back into onPhotoCamere or onPhotoSelect on
 * this activity. Those methods request permissions and launch the picker, and onActivityResult
 * uploads the picked files and swaps the add slot for the returned URLs. photoNum is shared by
 * every handler and drives the Save colour, whether Save acts, and the pick limit.
 */
package com.synoria.our.banquet.ui.merchant.index.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsDoorPhotoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PhotoMethodPop;
import com.synoria.our.banquet.ui.mine.adapter.OrderEvaluateAdapter;
import com.synoria.our.banquet.ui.mine.model.OrderEvaluateBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.MojitoShow;
import com.synoria.our.banquet.utils.PictureSelectorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantsDoorPhotoActivity extends AppCompatActivity implements OnPhotoMethodCallback {
    ActivityMerchantsDoorPhotoBinding binding;

    /**
     * Both request codes are checked in onActivityResult, so they must differ from any other
     * request this activity starts.
     */
    private final int CAMERE_REQUEST_CODE = 101;
    private final int SELECT_REQUEST_CODE = 102;

    private OrderEvaluateAdapter orderEvaluateAdapter;

    /**
     * Counts the grid items that hold a real photo, which excludes the add slot. Delete, upload
     * and initData each adjust it so it matches the adapter contents.
     */
    private int photoNum = 0;

    /**
     * Replaced in initView by the caller's extra, which is null when no extra was sent. It is read
     * only by initData.
     */
    private List<Map<String, String>> houseImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .keyboardEnable(true)
                .init();
        binding = ActivityMerchantsDoorPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        houseImgList = (List<Map<String, String>>) getIntent().getSerializableExtra("houseImgList");

        orderEvaluateAdapter = new OrderEvaluateAdapter(new ArrayList<>());
        // Scrolling is turned off in both directions, so the grid does not scroll itself.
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
        binding.save.setOnClickListener(v -> {
            // Save does nothing while no photo is present, which matches the grey colour set by
            // checkSaveStatus. Only items with a non-empty src are collected, so the add slot is
            // never returned. Each photo goes back as a map keyed "img", the same shape this
            // screen receives.
            if (photoNum > 0) {
                List<Map<String, String>> list = new ArrayList<>();
                for (OrderEvaluateBean orderEvaluateBean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(orderEvaluateBean.getSrc())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("img", orderEvaluateBean.getSrc());
                        list.add(map);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("houseImgList", (Serializable) list);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        orderEvaluateAdapter.addChildClickViewIds(R.id.del);
        orderEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The decrement keeps photoNum equal to the number of real photos. If the list still
            // ends in the add slot (for example 3 photos plus the slot, minus one), nothing is
            // appended. If it ends in a photo (for example 5 photos, minus one), a new add slot is
            // appended, giving 4 photos plus the slot.
            orderEvaluateAdapter.removeAt(position);
            photoNum--;
            List<OrderEvaluateBean> items = orderEvaluateAdapter.getData();
            // bring back the empty "add" slot when the list was full
            if (items.isEmpty() || !TextUtils.isEmpty(items.get(items.size() - 1).getSrc())) {
                orderEvaluateAdapter.addData(new OrderEvaluateBean("", 1));
            }
            checkSaveStatus();
        });
        orderEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty src means the add slot was tapped, so the photo-source popup opens.
            // Otherwise the preview gets only the real URLs. The adapter position works as an
            // index into that filtered list because the add slot always sits after every photo.
            if (TextUtils.isEmpty(((OrderEvaluateBean) adapter.getData().get(position)).getSrc())) {
                new PhotoMethodPop(MerchantsDoorPhotoActivity.this, this).showPopupWindow();
            } else {
                List<String> list = new ArrayList<>();
                for (OrderEvaluateBean orderEvaluateBean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(orderEvaluateBean.getSrc())) {
                        list.add(orderEvaluateBean.getSrc());
                    }
                }
                MojitoShow.recyclerView(this, list, binding.recycle, R.id.rootView, position);
            }
        });
    }

    /**
     * Builds the first grid state. With 3 incoming photos, photoNum becomes 3 and an add slot is
     * appended, giving 4 items. With 5 or more photos no slot is added. With no extra at all, the
     * grid holds only the add slot and photoNum stays 0.
     */
    private void initData() {
        List<OrderEvaluateBean> list = new ArrayList<>();
        if (houseImgList != null) {
            for (Map<String, String> map : houseImgList) {
                list.add(new OrderEvaluateBean(map.get("img"), 1));
            }
            photoNum = list.size();
            if (list.size() < 5) {
                list.add(new OrderEvaluateBean("", 1));
            }
        } else {
            list.add(new OrderEvaluateBean("", 1));
        }
        orderEvaluateAdapter.setList(list);
        checkSaveStatus();
    }

    /**
     * Sets the Save text to one of two colour resources depending on whether photoNum is above
     * zero. This mirrors the same test the Save click handler uses.
     */
    private void checkSaveStatus() {
        if (photoNum > 0) {
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
        } else {
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
    }

    @Override
    public void onPhotoCamere() {
        // Opens the camera only when both storage and camera permissions are granted. A permanent
        // denial sends the user to the system permission screen. Any other partial grant or denial
        // only shows a toast.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorUtils.openCamere(MerchantsDoorPhotoActivity.this, false, false, CAMERE_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantsDoorPhotoActivity.this, permissions);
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

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The picker is capped at the free slots, so with 2 photos already
                            // present the user may pick up to 3 more.
                            PictureSelectorUtils.selectImgMore(MerchantsDoorPhotoActivity.this, 5 - photoNum, SELECT_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantsDoorPhotoActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from this screen's own two request codes are handled, and an
        // empty selection does nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == CAMERE_REQUEST_CODE || requestCode == SELECT_REQUEST_CODE)) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                List<OrderEvaluateBean> list = new ArrayList<>();
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    File file;
                    // The file is picked in this order of preference: the compressed copy, then
                    // the cropped copy, then the Android Q copy path, then the original, then the
                    // plain path. Every file becomes a multipart part under the form field
                    // "filename", and all the parts go up in one upload call.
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
                    MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);
                    parts.add(part);
                }
                HttpRequest.fileUpload(this, parts, new HttpCallBack<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(List<FileUploadBean> data, String msg) {
                        // Each returned URL adds one photo and increments photoNum. The last
                        // adapter item is then removed, which is the add slot, since the picker is
                        // reached only from that slot. A new slot is appended only if room
                        // remains. For example, 2 photos plus the slot, followed by an upload of
                        // 3, gives 5 photos and no slot.
                        loadingPop.dismiss();
                        for (FileUploadBean fileUploadBean : data) {
                            photoNum = photoNum + 1;
                            list.add(new OrderEvaluateBean(fileUploadBean.getUrl(), 1));
                        }
                        orderEvaluateAdapter.removeAt(orderEvaluateAdapter.getData().size() - 1);
                        if (photoNum < 5) {
                            list.add(new OrderEvaluateBean("", 1));
                        }
                        orderEvaluateAdapter.addData(list);
                        checkSaveStatus();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the grid and photoNum are left unchanged, so the add slot
                        // stays in place for another try.
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            }
        }
    }
}
