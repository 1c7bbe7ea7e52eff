/*
 * Shows the cached user's avatar and nickname and lets the user change both. Tapping the avatar
 * row opens a PhotoMethodPop, which calls back into onPhotoCamere or onPhotoSelect. Each of those
 * asks for runtime permissions through XXPermissions and then launches the picture selector with
 * its own request code. onActivityResult takes the picked image, uploads it with fileUpload,
 * passes the returned URL to changeUserPhoto, and only then shows the new picture. The nickname
 * row starts UserNameChangeActivity for a result and displays the name it sends back.
 */
package com.synoria.our.banquet.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityUserInfoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.callback.OnPhotoMethodCallback;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.PhotoMethodPop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.GlideUtils;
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

public class UserInfoActivity extends AppCompatActivity implements OnPhotoMethodCallback {

    /**
     * Assigned in onCreate before initView, which reads its image and name views right away.
     */
    ActivityUserInfoBinding binding;
    //摄像请求值
    private final int USER_PHOTO_CAMERE_REQUEST_CODE = 101;
    //相册选择请求值
    private final int USER_PHOTO_SELECT_REQUEST_CODE = 102;
    //修改昵称请求值
    private final int USER_NAME_CHANGE_REQUEST_CODE = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    /**
     * Reads UserInfo.getUserInfos() directly, so a user must already be cached when this screen
     * opens; a null value would throw here.
     */
    private void initView() {
        //用户头像
        GlideUtils.loadUserPhoto(this,UserInfo.getUserInfos().getAvatar(),binding.img);
        //用户昵称
        binding.name.setText(UserInfo.getUserInfos().getNickName());
    }

    private void initListener() {
        //返回
        binding.back.setOnClickListener(view -> finish());
        //选择头像
        binding.rlImg.setOnClickListener(view -> {
            // The activity is passed both as context and as the OnPhotoMethodCallback, so the
            // popup's two choices call onPhotoCamere and onPhotoSelect on this class.
            PhotoMethodPop photoMethodPop = new PhotoMethodPop(this,this);
            photoMethodPop.showPopupWindow();
        });
        //昵称修改
        binding.rlName.setOnClickListener(view -> {
            Intent intent = new Intent(UserInfoActivity.this,UserNameChangeActivity.class);
            // Passes the name currently shown so the editor opens prefilled with it.
            intent.putExtra("name",binding.name.getText().toString());
            // Request code 103 is matched in onActivityResult to read the new name from the
            // returned Intent.
            startActivityForResult(intent,USER_NAME_CHANGE_REQUEST_CODE);
        });
    }

    private void initData() {

    }

    /**
     * 摄像头调起-回调
     */
    @Override
    public void onPhotoCamere() {
        //请求读写和摄像头访问权限
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted; a partial grant
                // just shows the toast, and the camera is not opened.
                if(all){
                    // The result arrives in onActivityResult under request code 101.
                    PictureSelectorUtils.openCamere(UserInfoActivity.this,false,true,USER_PHOTO_CAMERE_REQUEST_CODE);
                }else{
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the user denied the permission permanently, so the only way forward
                // is the system settings page that XXPermissions opens for these permissions.
                if(never){
                    XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);
                }else{
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });

    }

    /**
     * 相册选择调起-回调
     */
    @Override
    public void onPhotoSelect() {
        //请求读写权限
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if(all){
                    // The result arrives in onActivityResult under request code 102, which shares
                    // the camera's branch.
                    PictureSelectorUtils.selectPicturesRing(UserInfoActivity.this,false, USER_PHOTO_SELECT_REQUEST_CODE);
                }else{
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if(never){
                    XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);
                }else{
                    ToastUtils.show("权限允许后可正常使用！");
                }
            }
        });


    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or edit changes nothing. Camera and album
     * results share one branch because both return a LocalMedia list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case USER_PHOTO_CAMERE_REQUEST_CODE:
                case USER_PHOTO_SELECT_REQUEST_CODE:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // A null or empty list skips the upload, and no loader is shown.
                    if (result != null && result.size() > 0) {
                        LoadingPop loadingPop = new LoadingPop(UserInfoActivity.this);
                        loadingPop.showPopupWindow();
                        // Only the first selected item is used.
                        LocalMedia media = result.get(0);
                        File outputImage;
                        // The upload file comes from the first path that applies, in this order:
                        // compressed, cropped, Android Q copy, original, then the plain path. For
                        // example, an image that is both cropped and compressed uploads the
                        // compressed file, because that check comes first.
                        if (media.isCompressed()) {
                            outputImage = new File(media.getCompressPath());
                        } else if (media.isCut()) {
                            outputImage = new File(media.getCutPath());
                        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                            outputImage = new File(media.getAndroidQToPath());
                        } else if (media.isOriginal()) {
                            outputImage = new File(media.getOriginalPath());
                        } else {
                            outputImage = new File(media.getPath());
                        }
                        List<MultipartBody.Part> photos = new ArrayList<>();
                        // Wraps the file as a form-data body, sent under the field "filename" with
                        // the file's own name.
                        RequestBody requestFileReserve = RequestBody.create(outputImage, MediaType.parse("multipart/form-data"));
                        photos.add(MultipartBody.Part.createFormData("filename", outputImage.getName(), requestFileReserve));
                            // Two requests are chained here, and the loader stays visible across
                            // both; each callback that ends the chain dismisses it.
                            HttpRequest.fileUpload(UserInfoActivity.this, photos, new HttpCallBack<List<FileUploadBean>>() {
                                @Override
                                public void onSuccess(List<FileUploadBean> fileUploadBeans, String msg) {
                                    // Uses the URL of the first uploaded file as the new avatar.
                                    HttpRequest.changeUserPhoto(UserInfoActivity.this, fileUploadBeans.get(0).getUrl(), new HttpCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data, String msg) {
                                            loadingPop.dismiss();
                                            ToastUtils.show(msg);
                                            // The image view is reloaded only after the server has
                                            // accepted the new avatar URL.
                                            GlideUtils.loadUserPhoto(binding.img.getContext(),fileUploadBeans.get(0).getUrl(),binding.img);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            loadingPop.dismiss();
                                            ToastUtils.show(msg);
                                        }
                                    });
                                }

                                // If the upload fails, changeUserPhoto is never called and the old
                                // avatar stays on screen.
                                @Override
                                public void onFail(int code, String msg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(msg);
                                }
                            });
                    }
                    break;
                case USER_NAME_CHANGE_REQUEST_CODE:
                    // data can be null; the "name" extra is the one UserNameChangeActivity puts in
                    // its result.
                    if(data != null)
                        binding.name.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }
}
