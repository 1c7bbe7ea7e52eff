/*
 * Drives the real screens under Robolectric against the stub server reached through server, using
 * shared helpers. openLogin reaches LoginActivity from MainActivity's Mine tab, register goes
 * through RegisterActivity, and logIn fills and submits the form. Each test checks both the app's
 * state, through UserInfo, and the server's record for the phone. The helpers are static so that
 * other tests can follow the same path.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.ui.main.activity.AgreementActivity;
import com.synoria.our.banquet.ui.main.activity.ForgetActivity;
import com.synoria.our.banquet.ui.main.activity.ForgetResetActivity;
import com.synoria.our.banquet.ui.main.activity.ForgetVerifyActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.activity.RegisterActivity;
import com.synoria.our.banquet.ui.main.activity.SplashActivity;
import com.synoria.our.banquet.ui.mine.activity.SettingActivity;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account jobs, from the app's start: agreements, register, log in and out, reset password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    static final String PHONE = "13912345678";

    /** From the start: the Mine tab's header opens the login screen. */
    static LoginActivity openLogin(MainActivity main) {
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(3);
        // The fourth tab, index 3, is the one whose fragment holds the name header tapped next.
        View mine = fragment(main, MineFragment.class).requireView();
        click(mine.findViewById(R.id.name));
        return next(main);
    }

    static void register(LoginActivity login, String phone, String pwd) {
        click(login, R.id.register);
        RegisterActivity register = next(login);
        type(register, R.id.et_account, phone);
        click(register, R.id.get_code);
        waitForToast("验证码已发送");
        type(register, R.id.et_pwd, pwd);
        // Types a code that is sure to be wrong, 1111 when the last code is 0000 and 0000
        // otherwise, so the first attempt must fail.
        type(register, R.id.et_code, "0000".equals(server.lastSmsCode(phone)) ? "1111" : "0000");
        click(register, R.id.register);
        waitForToast("验证码错误");
        type(register, R.id.et_code, server.lastSmsCode(phone));
        click(register, R.id.register);
        // Success shows as the register screen closing, which returns to the login screen.
        waitFor(register::isFinishing);
    }

    static void logIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.et_account, phone);
        type(login, R.id.et_pwd, pwd);
        // Only logIn clicks check; the retries below click login alone, keeping whatever state
        // this click set.
        click(login, R.id.check);
        click(login, R.id.login);
    }

    @Test
    public void registerLogInAndOut() {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        register(login, PHONE, "abc123");
        assertNotNull(server.user(PHONE));

        logIn(login, PHONE, "wrong");
        waitForToast("账号或密码错误");
        // A refused login must leave no user stored locally.
        assertNull(UserInfo.getUserInfos());

        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        // The token the app stores must be the one the server holds for this phone.
        assertEquals(server.user(PHONE).get("token").getAsString(), UserInfo.getUserInfos().getToken());

        View mine = fragment(main, MineFragment.class).requireView();
        // onResume is called by hand so the fragment reloads the header after the login screen has
        // closed.
        fragment(main, MineFragment.class).onResume();
        // The label ends in 5678, the last four digits of PHONE.
        waitFor(() -> texts(mine).contains("用户5678"));

        click(mine.findViewById(R.id.setting));
        SettingActivity setting = next(main);
        click(setting, R.id.sign_out);
        clickPopup(R.id.sure);
        waitFor(() -> UserInfo.getUserInfos() == null);
        // Logging out must also remove the token from the server's record.
        assertTrue(!server.user(PHONE).has("token"));
    }

    /** Taps the n-th link of a text. */
    static void clickLink(TextView text, int n) {
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // getSpans makes no promise about order, so the links are sorted by where they start, and
        // n 0 is the leftmost link.
        java.util.Arrays.sort(links, (a, b) -> ((Spanned) text.getText()).getSpanStart(a) - ((Spanned) text.getText()).getSpanStart(b));
        links[n].onClick(text);
    }

    @Test
    public void agreementsShowTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> popup() != null);
        // Link 1 in the consent popup's text opens the privacy agreement.
        clickLink(popup().findViewById(R.id.agreement), 1);
        AgreementActivity privacy = next(splash);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        assertEquals("https://web.app.example/yinsixieyi.html", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        popup().findViewById(R.id.agree).performClick();
        // Agreeing lets the splash go on to MainActivity, from which the login screen is reached.
        LoginActivity login = openLogin(next(splash));
        clickLink(login.findViewById(R.id.agreement), 0);
        AgreementActivity platform = next(login);
        // waitFor polls until the page text shows, since it need not be there the moment the
        // screen opens.
        waitFor(() -> texts(platform).contains("平台协议：使用本平台即表示同意本协议。\n\n"));
        clickLink(login.findViewById(R.id.agreement), 1);
        AgreementActivity disclaimer = next(login);
        waitFor(() -> texts(disclaimer).contains("免责声明：本平台仅提供商家信息与预订服务。\n\n"));
        assertEquals("免责声明", ((TextView) disclaimer.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void resetForgottenPassword() {
        String phone = "13900001111";
        LoginActivity login = openLogin(startApp());
        register(login, phone, "old123");

        click(login, R.id.forget);
        ForgetActivity forget = next(login);
        type(forget, R.id.et_account, phone);
        click(forget, R.id.get_code);
        ForgetVerifyActivity verify = next(forget);
        RecyclerView keys = verify.findViewById(R.id.recycle);
        for (char digit : server.lastSmsCode(phone).toCharArray()) {
            // Maps each digit to its key: 1 to 9 sit at items 0 to 8 and 0 at item 10; e.g. code
            // 2580 taps items 1, 4, 7 and 10.
            clickItem(keys, digit == '0' ? 10 : digit - '1');
        }
        ForgetResetActivity reset = next(verify);
        type(reset, R.id.et_pwd, "new456");
        type(reset, R.id.et_pwd_again, "new456");
        click(reset, R.id.reset);
        waitFor(reset::isFinishing);

        logIn(login, phone, "old123");
        // The old password must now be refused.
        waitForToast("账号或密码错误");
        type(login, R.id.et_pwd, "new456");
        click(login, R.id.login);
        waitFor(() -> UserInfo.getUserInfos() != null);
    }
}
