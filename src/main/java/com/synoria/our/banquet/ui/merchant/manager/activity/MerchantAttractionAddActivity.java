/*
 * Lets a merchant create or edit an attraction with a name, a description and a grid of uploaded
 * photos, then saves it with one HTTP request. onCreate builds the grid adapter, wires the
 * listeners, then loads data: a positive scenic_id from the intent fetches the existing
 * attraction, otherwise the grid starts empty. Each load and each upload finishes the list with
 * one item whose source is empty, which acts as the add-photo tile. Tapping that tile opens a
 * camera or album chooser. Its results arrive in onActivityResult, are uploaded, and are inserted
 * before the tile. photoNum counts real photos and, together with the two text fields, decides in
 * checkSaveStatus whether saving goes ahead.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantAttractionAddBinding;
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
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements OnPhotoMethodCallback so the PhotoMethodPop opened from the grid can call
 * onPhotoCamere or onPhotoSelect on this activity.
 */
public class MerchantAttractionAddActivity extends AppCompatActivity implements OnPhotoMethodCallback {
    ActivityMerchantAttractionAddBinding binding;

    /**
     * Request codes that let onActivityResult recognise camera and album results; both are then
     * handled by the same upload path.
     */
    private final int CAMERE_REQUEST_CODE = 101;
    private final int SELECT_REQUEST_CODE = 102;

    private OrderEvaluateAdapter orderEvaluateAdapter;

    /**
     * Number of grid items holding a real photo URL, not counting the trailing add tile. It rises
     * for each loaded or uploaded photo and falls on each delete, and saving is refused while it
     * is 0.
     */
    private int photoNum = 0;

    //景点id
    private int scenic_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();

        binding = ActivityMerchantAttractionAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);

        // The order matters: initView reads scenic_id and creates the adapter, initListener
        // attaches listeners to that adapter, and initData fills it based on scenic_id.
        initView();
        initListener();
        initData();

    }

    private void initView() {

        // Defaults to 0 when the extra is absent, which initData treats as adding a new
        // attraction.
        scenic_id = getIntent().getIntExtra("scenic_id",0);

        orderEvaluateAdapter = new OrderEvaluateAdapter(new ArrayList<>());
        // Three columns with both scroll directions disabled, so the grid never scrolls by itself
        // and lays its items out in rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycle.setLayoutManager(gridLayoutManager);
        binding.recycle.setAdapter(orderEvaluateAdapter);

    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());

        // The button is always clickable; checkSaveStatus runs again here, so a click on an
        // incomplete form only refreshes the button colour and sends nothing.
        binding.save.setOnClickListener(v -> {
            if(checkSaveStatus()){
                RxKeyboardTool.hideSoftInput(this);

                LoadingPop pop=new LoadingPop(MerchantAttractionAddActivity.this);
                pop.showPopupWindow();

                // Only items with a non-empty source are sent, which drops the add tile. Each
                // becomes a map with a single "img" key, so two photos give [{img: url1}, {img:
                // url2}].
                List<Map<String, String>> photos =  new ArrayList<>();
                for(OrderEvaluateBean evaluateBean:orderEvaluateAdapter.getData()){
                    if(!TextUtils.isEmpty(evaluateBean.getSrc())){
                        Map<String,String> photo=new HashMap<>();
                        photo.put("img",evaluateBean.getSrc());
                        photos.add(photo);
                    }
                }
                
                // The same request serves adding and editing; when adding, scenic_id is still 0
                // from the intent default.
                HttpRequest.merchantAttractionEdit(MerchantAttractionAddActivity.this, scenic_id, binding.etName.getText().toString(), binding.etMemo.getText().toString(), photos, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The screen closes only on success; on failure the form stays filled so
                        // the user can try again.
                        pop.dismiss();
                        ToastUtils.show(msg);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        pop.dismiss();
                        ToastUtils.show(msg);
                    }
                });

            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke so the save button colour follows whether the form is
                // complete.
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        binding.etMemo.addTextChangedListener(new TextWatcher() {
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

        //相册删除
        orderEvaluateAdapter.addChildClickViewIds(R.id.del);
        // Removes the tapped item by its adapter position, lowers photoNum by one, and refreshes
        // the save state.
        orderEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(MerchantAttractionAddActivity.this);
            orderEvaluateAdapter.removeAt(position);
            photoNum--;
            checkSaveStatus();
        });

        //点击图片预览
        orderEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(this);
            // An empty source marks the add tile, so tapping it opens the photo-method chooser
            // instead of a preview.
            if (TextUtils.isEmpty(((OrderEvaluateBean) adapter.getData().get(position)).getSrc())) {
                PhotoMethodPop photoMethodPop = new PhotoMethodPop(this, this);
                photoMethodPop.showPopupWindow();
            } else {
                // The preview list holds only non-empty sources, and the tapped adapter position
                // is passed so the viewer can open on that image inside the grid.
                List<String> imgs = new ArrayList<>();
                for (OrderEvaluateBean evaluateBean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(evaluateBean.getSrc())) {
                        imgs.add(evaluateBean.getSrc());
                    }
                }
                MojitoShow.recyclerView(this, imgs, binding.recycle, R.id.rootView, position);
            }
        });

    }

    private void initData() {

        // Shared by both branches and handed to the adapter only after it is complete.
        List<OrderEvaluateBean> photos=new ArrayList<>();

        //编辑
        if(scenic_id>0){
            LoadingPop loadingPop=new LoadingPop(this);
            loadingPop.showPopupWindow();
            // The fields and grid are filled asynchronously in the callback; until then the grid
            // has no items at all.
            HttpRequest.getMerchantAttractionDetail(this, scenic_id, new HttpCallBack<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>() {
                @Override
                public void onSuccess(MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO businessScenicListDTO, String msg) {
                    loadingPop.dismiss();
                    binding.etName.setText(businessScenicListDTO.getScenicName());
                    binding.etMemo.setText(businessScenicListDTO.getScenicDesc());
                    // Each existing image becomes a grid item and counts toward photoNum. For
                    // example, three stored images give photoNum 3 and, once the tile is added,
                    // four grid items.
                    for(MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO.ScenicImgListDTO scenicImgListDTO:businessScenicListDTO.getScenicImgList()){
                        photos.add(new OrderEvaluateBean(scenicImgListDTO.getImg(),1));
                        photoNum++;
                    }

                    // The add tile goes last so new uploads can later be inserted in front of it.
                    photos.add(new OrderEvaluateBean("",1));
                    orderEvaluateAdapter.setList(photos);

                    // Both text fields were just set, so the save colour reflects the loaded data
                    // right away.
                    checkSaveStatus();
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        }
        //新增
        else {
            // A new attraction starts with only the add tile and photoNum 0, so save is shown in
            // its disabled colour.
            photos.add(new OrderEvaluateBean("", 1));
            orderEvaluateAdapter.setList(photos);

            checkSaveStatus();
            
        }



    }

    /**
     * Returns true only when there is at least one photo and neither name nor description is
     * empty; as a side effect it sets the save text colour. It is called both to gate the save
     * click and after every change that affects these three inputs.
     */
    private boolean checkSaveStatus() {
        if (photoNum > 0&&!TextUtils.isEmpty(binding.etName.getText().toString())&&!TextUtils.isEmpty(binding.etMemo.getText().toString())) {
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        } else {
            binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
        return false;
    }

    @Override
    public void onPhotoCamere() {
        // Asks for storage and camera together. The camera opens only if every permission is
        // granted. A permanent denial sends the user to the permission settings screen; any other
        // outcome only shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorUtils.openCamere(MerchantAttractionAddActivity.this, false, false, CAMERE_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantAttractionAddActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    @Override
    public void onPhotoSelect() {
        // The same permission flow as onPhotoCamere but with storage only, then opens multi-image
        // selection from the album.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorUtils.selectImgMore(MerchantAttractionAddActivity.this, SELECT_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(MerchantAttractionAddActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two request codes are handled; cancelled picks and other
        // request codes leave the grid untouched.
        if (resultCode == RESULT_OK && (requestCode == CAMERE_REQUEST_CODE || requestCode == SELECT_REQUEST_CODE)) {
            // An empty or missing selection shows no loading popup and uploads nothing.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LoadingPop loadingPop=new LoadingPop(MerchantAttractionAddActivity.this);
                loadingPop.showPopupWindow();
                List<OrderEvaluateBean> list = new ArrayList<>();

                List<MultipartBody.Part> files=new ArrayList<>();
                for (LocalMedia media : selectList) {

                    // Picks the most processed local copy available, in this order: compressed,
                    // then cropped, then the Android 10 sandbox copy, then the original, then the
                    // plain path.
                    File file;
                    if (media.isCompressed()) {
                        file = new File(media.getCompressPath());
                    } else if (media.isCut()) {
                        file = new File(media.getCutPath());
                    } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        file = new File(media.getAndroidQToPath());
                    } else if (media.isOriginal()) {
                        file = new File(media.getOriginalPath());
                    } else {
                        file = new File(media.getPath());
                    }

                    RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    // Each file becomes a multipart part under the form field "filename", named
                    // after the local file.
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);
                    files.add(photo);
                }

                // All selected files go up in one request, and the grid changes only once the
                // server returns their URLs.
                HttpRequest.fileUpload(this, files, new HttpCallBack<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(List<FileUploadBean> uploadBeans, String msg) {
                        loadingPop.dismiss();
                        // photoNum grows by the number of URLs returned, not by the number of
                        // files selected.
                        for (FileUploadBean uploadBean:uploadBeans) {
                            photoNum++;
                            list.add(new OrderEvaluateBean(uploadBean.getUrl(), 1));
                        }

                        //去除原有最后一个占位元素
                        orderEvaluateAdapter.removeAt(orderEvaluateAdapter.getData().size() - 1);
                        //添加返回的item
                        list.add(new OrderEvaluateBean("", 1));
                        // Example: the grid [a, b, tile] with uploads x and y becomes [a, b] after
                        // the tile is removed, then [a, b, x, y, tile] after the append, and
                        // photoNum goes from 2 to 4.
                        orderEvaluateAdapter.addData(list);
                        checkSaveStatus();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the grid and photoNum are unchanged, and the add tile stays
                        // in place for another attempt.
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                    }
                });
            }

        }
    }
}
