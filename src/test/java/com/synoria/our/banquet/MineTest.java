/*
 * Tests the Mine tab's jobs under Robolectric, against the server from AppTest. A user added on
 * the server logs in through the real login screen, changes nickname and avatar, changes the
 * password and deletes the account, and each step is checked against the server's user record.
 * Screens started for a result are built by hand from the captured intent, and gallery results are
 * delivered through the activity's shadow. The share test uses native graphics so that the saved
 * image can be decoded as a QR code.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.mine.activity.PasswordChangeActivity;
import com.synoria.our.banquet.ui.mine.activity.SettingActivity;
import com.synoria.our.banquet.ui.mine.activity.UserInfoActivity;
import com.synoria.our.banquet.ui.mine.activity.UserNameChangeActivity;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The Mine tab's jobs: my info and the settings (logged in), share and customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /** From the start, logged in through the login screen; the Mine tab's view. */
    static View loggedInMine(MainActivity main, String phone, String pwd) {
        // Needs a fresh main activity; the Mine view is returned only after the login screen has
        // finished, so it reflects the logged-in user.
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, phone, pwd);
        waitFor(login::isFinishing);
        return fragment(main, MineFragment.class).requireView();
    }

    @Test
    public void changeNicknameAndAvatar() throws Exception {
        server.addUser("13700000001", "pw1");
        MainActivity main = startApp();
        View mine = loggedInMine(main, "13700000001", "pw1");

        click(mine.findViewById(R.id.user_photo));
        UserInfoActivity info = next(main);
        click(info, R.id.rl_name);
        // The name screen is started for a result; its intent is captured and the activity is
        // built by hand from that intent.
        Intent forName = nextForResult(info).intent;
        UserNameChangeActivity name = org.robolectric.Robolectric.buildActivity(UserNameChangeActivity.class, forName).setup().get();
        type(name, R.id.name, "宴客");
        click(name, R.id.save);
        waitFor(name::isFinishing);
        assertEquals("宴客", server.user("13700000001").get("nickName").getAsString());

        // Grants storage permission before choosing a photo, so the app opens the gallery rather
        // than stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(info, R.id.rl_img);
        clickPopup(R.id.select);
        Intent[] gallery = new Intent[1];
        // A one-element array lets the lambda hand back the intent it polled for.
        waitFor(() -> (gallery[0] = shadowOf(info).peekNextStartedActivity()) != null);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery[0].getComponent().getClassName());
        // A small temp file stands in for a picked photo and is delivered as the gallery's result,
        // which the app then uploads.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(info).receiveResult(gallery[0], Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> server.user("13700000001").get("avatar").getAsString().contains("/files/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareAndService() throws Exception {
        MainActivity main = startApp();
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(3);
        View mine = fragment(main, MineFragment.class).requireView();

        click(mine.findViewById(R.id.share));
        // Waits until the popup's QR image is drawn; saving earlier would miss it.
        waitFor(() -> popup() != null && ((ImageView) popup().findViewById(R.id.qr)).getDrawable() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(popup().findViewById(R.id.wechat));
        // The saved share image holds the app's download QR.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Captures whatever the app writes to the first MediaStore image entry, so the saved file
        // can be checked.
        shadowOf(main.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(popup().findViewById(R.id.save));
        waitForToast("保存成功！");
        // Decodes the saved bytes and reads them back as a QR code; the text must be the app's
        // download link.
        Bitmap image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals("https://download.example/app.apk", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());

        click(mine.findViewById(R.id.service));
        waitFor(() -> popup() != null && popup().findViewById(R.id.call) != null);
        assertEquals("400-800-1234", ((TextView) popup().findViewById(R.id.call)).getText().toString());
        // Tapping the number in the popup starts a dial intent for it, not a direct call.
        clickPopup(R.id.call);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void changePasswordThenDeleteAccount() {
        server.addUser("13700000002", "old");
        MainActivity main = startApp();
        View mine = loggedInMine(main, "13700000002", "old");
        click(mine.findViewById(R.id.setting));
        SettingActivity setting = next(main);

        click(setting, R.id.rl_change);
        PasswordChangeActivity change = next(setting);
        // The check that the two new passwords match comes before the old password is checked, so
        // only the mismatch toast shows at this point.
        type(change, R.id.et_pwd, "bad");
        type(change, R.id.et_pwd_new, "new");
        type(change, R.id.et_pwd_new_again, "nwe");
        click(change, R.id.save);
        waitForToast("两次密码不一致！");
        type(change, R.id.et_pwd_new_again, "new");
        click(change, R.id.save);
        // With matching new passwords, the wrong old password is refused and the stored password
        // stays "old".
        waitForToast("原密码错误");
        type(change, R.id.et_pwd, "old");
        click(change, R.id.save);
        waitFor(change::isFinishing);
        assertEquals("new", server.user("13700000002").get("pwd").getAsString());

        // Logging out here, once confirmed, deletes the account: the server drops the user, local
        // user info is cleared and the settings screen closes.
        click(setting, R.id.log_out);
        clickPopup(R.id.sure);
        waitFor(() -> UserInfo.getUserInfos() == null);
        assertNull(server.user("13700000002"));
        assertTrue(setting.isFinishing());
    }
}
