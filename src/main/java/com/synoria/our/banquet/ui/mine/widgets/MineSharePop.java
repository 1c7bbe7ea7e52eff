/*
 * Shows a popup with a QR code that is generated when the view is created. It also offers two
 * actions on the rendered qrCode view: save it to the device gallery, or send it as an image to a
 * WeChat chat. Both actions first request the write-external-storage permission through
 * XXPermissions. A tap on the root view dismisses the popup. The bottom panel slides and the QR
 * area fades on show and on dismiss. The binding is set in onViewCreated and cleared in onDestroy.
 */
package com.synoria.our.banquet.ui.mine.widgets;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopMineShareBinding;
import com.synoria.our.banquet.utils.SizeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MineSharePop extends BasePopupWindow {
    PopMineShareBinding binding;

    public MineSharePop(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_mine_share));
        setOverlayNavigationBar(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopMineShareBinding.bind(contentView);
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
        binding.qrCode.setOnClickListener(v -> {

        });
        binding.save.setOnClickListener(v -> {
            // The user must grant every requested permission before the capture runs. A partial
            // grant or a plain denial shows a toast. A permanent denial opens the app's permission
            // settings page instead.
            XXPermissions.with(getContext())
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                view2Bitmap(binding.qrCode);
                            } else {
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }
                    });
        });
        binding.wechat.setOnClickListener(v -> {
            XXPermissions.with(getContext())
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                shareToWechat(binding.qrCode);
                            } else {
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtils.show("权限允许后可正常使用！");
                            }
                        }
                    });
        });
        // The thread only posts back to the UI thread, so createQRCode and setImageBitmap both run
        // there; the code is 64 dp square after conversion to pixels, drawn in black.
        new Thread() {
            @Override
            public void run() {
                getContext().runOnUiThread(() -> {
                    binding.qr.setImageBitmap(CodeUtils.createQRCode("https://download.example/app.apk",
                            SizeUtils.dp2px(64), Color.parseColor("#000000")));
                });
            }
        }.start();
    }

    final void view2Bitmap(View view){
        // The bitmap takes the view's current laid-out size, so this must run after layout;
        // Bitmap.createBitmap throws for a width or height of zero.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);//需要截取内容的宽高
        Canvas c = new Canvas(b);
        // Filling with white first means transparent parts of the view come out white instead of
        // black in the saved JPEG.
        c.drawColor(Color.WHITE);
        view.draw(c);

        // Below Android 10 the legacy insertImage call is used, which returns the new item's URI
        // string or null. From Android 10 on, an empty row is inserted into the shared images
        // collection and the JPEG is written at quality 100 through a stream that
        // try-with-resources closes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String insertImage = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), b, "咱家宴", "咱家宴" + "二维码");
            if(!TextUtils.isEmpty(insertImage)){
                ToastUtils.show("保存成功！");
            }else {
                ToastUtils.show("保存失败！");
            }

        } else {
            Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(uri,"rw")) {
                if(b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)){
                    ToastUtils.show("保存成功！");
                }else {
                    ToastUtils.show("保存失败！");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败！");
            }
        }
        // The capture is released and the popup dismissed whether or not the save succeeded.
        if(!b.isRecycled()){
            b.recycle();
        }
        dismiss();
    }

    final void shareToWechat(View view) {

        // Captures the view the same way as view2Bitmap, on a white background.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);//需要截取内容的宽高
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        view.draw(c);

        // 初始化一个WXImageObject对象，填充Bitmap
        WXImageObject imageObj = new WXImageObject(b);

        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(b, 216, 288, true);
        b.recycle();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 100;//can be adjusted
        // Starts from the PNG bytes and, while these exceed 128 bytes, re-encodes as JPEG at
        // quality 100, 90 and so on. The pass at quality 20 sets quality to 10, which ends the
        // loop, so at most nine JPEG passes run. The last encoding is used as thumbData even if it
        // is still over 128 bytes.
        while (output.toByteArray().length > 128 && quality != 10) {//128 can be adjusted
            output.reset();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        msg.thumbData = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction字段用于标识请求
        req.transaction = "咱家宴";
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        App.getInstance().getApi().sendReq(req);
    }


    @Override
    public boolean onBeforeShow() {
        // Both animations are attached before super runs, so they apply to this showing.
        binding.bottom.setAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow());
        binding.qrCode.setAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow());
        return super.onBeforeShow();
    }

    @Override
    public boolean onBeforeDismiss() {
        // The exit animations are also built with toShow(), which only finalises the builder; the
        // translation and alpha configs give the exit direction.
        binding.bottom.setAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow());
        binding.qrCode.setAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toShow());
        return super.onBeforeDismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the popup no longer holds its views once destroyed.
        binding = null;
    }
}
