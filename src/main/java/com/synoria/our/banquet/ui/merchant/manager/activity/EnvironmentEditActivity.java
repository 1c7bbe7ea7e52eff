/*
 * Lets a merchant edit a venue's environment details: room count, room capacity, lobby table
 * count, lobby capacity and a photo gallery. The serialized "bean" extra fills the four fields and
 * a three-column image grid, and an empty-src placeholder item is kept as the grid's last item;
 * tapping it opens the photo source picker. Chosen images are uploaded first, and the returned
 * URLs are inserted just before the placeholder. photoNum counts real images, and checkSaveStatus
 * combines it with the four fields to decide whether saving is allowed and what color the save
 * button shows. Saving sends the record id, the four numbers and the image URLs, then closes the
 * screen on success.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityEnvironmentEditBinding;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnvironmentEditActivity extends AppCompatActivity implements OnPhotoMethodCallback {
    ActivityEnvironmentEditBinding binding;
    private OrderEvaluateAdapter orderEvaluateAdapter;

    /**
     * Request codes passed to the picture selector; onActivityResult handles both in the same way,
     * because camera and gallery results come back as the same LocalMedia list.
     */
    private final int CAMERE_REQUEST_CODE = 101;
    private final int SELECT_REQUEST_CODE = 102;
    /**
     * Number of real images in the grid, not counting the placeholder. It goes up in initData and
     * after each successful upload, goes down on delete, and checkSaveStatus only allows saving
     * while it is above zero.
     */
    private int photoNum = 0;
    /**
     * Record passed in by the caller; null when the "bean" extra is missing, in which case
     * initData leaves every field empty and the grid holds only the placeholder.
     */
    private MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White bars with dark status icons; fitsSystemWindows keeps the layout below the status
        // bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true,0)
                .init();
        binding = ActivityEnvironmentEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers the screen with the app-wide ActivityManager so it can be tracked with the
        // app's other open activities.
        ActivityManager.getAppInstance().addActivity(this);
        // initView must run before initListener because the listeners are attached to the adapter
        // created there, and initListener must run before initData so the text watchers are
        // already in place when initData fills the fields.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        bean = (MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO) getIntent().getSerializableExtra("bean");
        orderEvaluateAdapter = new OrderEvaluateAdapter(new ArrayList<OrderEvaluateBean>());
        // Three columns with scrolling turned off in both directions, so the grid only lays out
        // its items and never scrolls on its own.
        binding.recycle.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        //上传 适配器
        binding.recycle.setAdapter(orderEvaluateAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());
        // Does nothing unless checkSaveStatus passes; that same call also refreshes the button
        // color.
        binding.save.setOnClickListener(v-> {
            if(checkSaveStatus()){
                RxKeyboardTool.hideSoftInput(EnvironmentEditActivity.this);
                LoadingPop loadingPop1=new LoadingPop(this);
                loadingPop1.showPopupWindow();
                List<Map<String,String>> lists=new ArrayList<>();
                for(OrderEvaluateBean bean:orderEvaluateAdapter.getData()){
                    // Skips the placeholder and any other item without a URL, so only real images
                    // are sent, each as a map with the single key "img".
                    if(!TextUtils.isEmpty(bean.getSrc())){
                        Map<String,String> map=new HashMap<>();
                        map.put("img",bean.getSrc());
                        lists.add(map);
                    }
                }
                // A missing mentId is sent as 0. Each field is converted with Integer.parseInt, so
                // a room field holding "12" is sent as 12.
                HttpRequest.merchantEnvironmentEdit(this, bean.getMentId()==null? 0: bean.getMentId().intValue(), Integer.parseInt(binding.etRoom.getText().toString()), Integer.parseInt(binding.etRoomPeople.getText().toString()),
                        Integer.parseInt(binding.etDesk.getText().toString()), Integer.parseInt(binding.etPeople.getText().toString()), lists, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                // On success the server message is shown and the screen closes.
                                loadingPop1.dismiss();
                                ToastUtils.show(msg);
                                finish();
                            }
                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                // On failure the screen stays open with its edits, so the user can
                                // try again.
                                loadingPop1.dismiss();
                                ToastUtils.show(errorMsg);
                            }
                        });
            }
        });
        // All four watchers call checkSaveStatus on every change only to recolor the save button;
        // the return value is ignored here.
        binding.etRoom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etRoomPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDesk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSaveStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The "del" view inside each grid cell reports child clicks, which remove that cell.
        orderEvaluateAdapter.addChildClickViewIds(R.id.del);
        orderEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(EnvironmentEditActivity.this);
            // The item is removed and photoNum is lowered by one, so the save check sees the
            // smaller count right away.
            orderEvaluateAdapter.removeAt(position);
            photoNum-=1;
            checkSaveStatus();
        });
        orderEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(EnvironmentEditActivity.this);
            // The item with an empty src is the placeholder, so tapping it offers camera or
            // gallery; this activity is the callback and receives onPhotoCamere or onPhotoSelect.
            if (TextUtils.isEmpty(orderEvaluateAdapter.getData().get(position).getSrc())) {
                new PhotoMethodPop(this, this).showPopupWindow();
            } else {
                // Collects the URLs of real images only. Because the placeholder is last, grid
                // positions line up with this list: with three images and the placeholder, tapping
                // position 1 previews the second URL.
                List<String> list = new ArrayList<>();
                for (OrderEvaluateBean bean : orderEvaluateAdapter.getData()) {
                    if (!TextUtils.isEmpty(bean.getSrc())) {
                        list.add(bean.getSrc());
                    }
                }
                MojitoShow.recyclerView(this, list, binding.recycle, R.id.rootView, position);
            }
        });
    }

    private void initData() {
        List<OrderEvaluateBean> eB=new ArrayList<>();
        // Null numbers become empty text; any other value goes through string concatenation, so 8
        // becomes "8".
        if(null != bean){
            binding.etRoom.setText(bean.getRoomNum()==null?"":(bean.getRoomNum()+""));
            binding.etRoomPeople.setText(bean.getRoomCapacity()==null?"":(bean.getRoomCapacity()+""));
            binding.etDesk.setText(bean.getLobbyNum()==null?"":(bean.getLobbyNum()+""));
            binding.etPeople.setText(bean.getLobbyCapacity()==null?"":(bean.getLobbyCapacity()+""));
            if(null !=bean.getMentImgList()){
                for (MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO.MentImgListDTO mentImgListDTO:bean.getMentImgList()){
                    // Each existing image becomes a grid item and is counted in photoNum.
                    eB.add(new OrderEvaluateBean(mentImgListDTO.getImg(),1));
                    photoNum+=1;
                }
            }
        }
        // The placeholder is appended after all real images so that it is the last cell.
        eB.add(new OrderEvaluateBean("",1));
        orderEvaluateAdapter.setList(eB);
        // The setText calls above already fired the watchers, but photoNum was only counted
        // afterwards, so this call sets the button color from the final state.
        checkSaveStatus();
    }

    /**
     * Returns true only when photoNum is above zero and all four fields are non-empty; for
     * example, two images with one empty field give false and a grey button, while all fields
     * filled give true and a red button.
     */
    private boolean checkSaveStatus(){
        if(photoNum>0&& !TextUtils.isEmpty(binding.etRoom.getText().toString())&&!TextUtils.isEmpty(binding.etRoomPeople.getText().toString())&&
                !TextUtils.isEmpty(binding.etDesk.getText().toString())&&!TextUtils.isEmpty(binding.etPeople.getText().toString())){
            binding.save.setTextColor(getResources().getColor(R.color.color_a40001));
            return true;
        }
        binding.save.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        return false;
    }

    /**
     * Requests storage and camera permissions together; the camera opens only when every requested
     * permission is granted. A permanent denial opens the system permission settings page, and any
     * other denial only shows a toast.
     */
    @Override
    public void onPhotoCamere() {
        //用户授权 管理外部存储 相机
        XXPermissions.with(EnvironmentEditActivity.this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorUtils.openCamere(EnvironmentEditActivity.this, false, false, CAMERE_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(EnvironmentEditActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });
    }

    /**
     * Same flow as onPhotoCamere but asks only for storage permission and opens multi-image
     * selection with SELECT_REQUEST_CODE.
     */
    @Override
    public void onPhotoSelect() {
        //用户授权 管理外部存储
        XXPermissions.with(EnvironmentEditActivity.this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorUtils.selectImgMore(EnvironmentEditActivity.this, SELECT_REQUEST_CODE);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(EnvironmentEditActivity.this, permissions);
                        } else {
                            ToastUtils.show("权限允许后可正常使用！");
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; both request codes fall through to the same
        // upload path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERE_REQUEST_CODE:
                case SELECT_REQUEST_CODE:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty or null result returns without showing the loading popup or
                    // touching the grid.
                    if (result != null && result.size() > 0) {
                        LoadingPop loadingPop=new LoadingPop(this);
                        loadingPop.showPopupWindow();
                        List<OrderEvaluateBean> list = new ArrayList<>();
                        List<MultipartBody.Part> partList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            File file;
                            // File choice goes in this order: compressed path, then cropped path,
                            // then the Android Q copy path, then the original path, and finally
                            // the plain path.
                            if (localMedia.isCompressed()) {// 如果开启了压缩,优先上传压缩后的路径
                                file = new File(localMedia.getCompressPath());
                            } else if (localMedia.isCut()) {//判断是否裁剪
                                file = new File(localMedia.getCutPath());
                            } else {
                                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {//Android Q版本特殊处理
                                    file = new File(localMedia.getAndroidQToPath());
                                } else {
                                    if (localMedia.isOriginal()) {//是否原图
                                        file = new File(localMedia.getOriginalPath());
                                    } else {
                                        file = new File(localMedia.getPath());
                                    }
                                }
                            }
                            // Every chosen file is added as a part named "filename", and all of
                            // them go in one fileUpload request.
                            RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                            MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), fileBody);
                            partList.add(part);
                        }
                        HttpRequest.fileUpload(this, partList, new HttpCallBack<List<FileUploadBean>>() {
                            @Override
                            public void onSuccess(List<FileUploadBean> data, String msg) {
                                loadingPop.dismiss();
                                // Each returned URL adds one to photoNum and becomes a new grid
                                // item.
                                for (FileUploadBean uploadBean : data) {
                                    photoNum+=1;
                                    list.add(new OrderEvaluateBean(uploadBean.getUrl(), 1));
                                }
                                // The old placeholder is removed and a fresh one is added after
                                // the new items, so the placeholder stays last: [a, +] after
                                // uploading b and c becomes [a, b, c, +].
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
                    break;
            }
        }
    }
}
