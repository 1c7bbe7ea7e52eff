/*
 * Robolectric tests of what happens at app start, run against the fake server. The first starts
 * the splash twice: the first time it waits for the privacy pop to be agreed before starting
 * MainActivity, and the second time it starts it at once, so the consent is kept. The second
 * raises the server's version, takes the update pop, registers FileDownloader's service binders by
 * hand so the download can run, and checks that the app starts a package install.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.activity.SplashActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the privacy consent on a first start, then the four tabs with the home's data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenShowsHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first start the splash waits on the consent pop and starts nothing until agree is
        // clicked.
        waitFor(() -> popup() != null);
        popup().findViewById(R.id.agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Main is built from the intent the splash sent, so it starts as the splash meant.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main).contains("山水农家宴"));
        // The four bottom tab titles show next to the home's data.
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("首页", "分类", "推荐", "我的")));

        // A second start goes on to the tabs by itself: the consent is not asked again.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it polled, since locals captured by
        // a lambda must stay unchanged.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(second).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() {
        // Raising the server's version to 1.1.0 makes the app find a newer version and show the
        // update pop with its notes.
        server.data.getAsJsonObject("version").addProperty("appVersion", "1.1.0");
        // The storage permission is granted first, so the download can write the package without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = startApp();
        waitFor(() -> window(R.id.hu) != null);
        assertTrue(texts(window(R.id.hu)).contains("新版本v1.1.0\n修复已知问题"));
        // The system binds FileDownloader's download service for the app: Robolectric does it here.
        Application app = RuntimeEnvironment.getApplication();
        // Binders are registered for both the separate-process and the shared-process service, so
        // the download binds whichever one it asks for.
        for (Class<? extends Service> cls : Arrays.asList(FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class)) {
            Intent bind = new Intent(app, cls);
            IBinder binder = Robolectric.buildService(cls, bind).create().get().onBind(bind);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls), binder);
        }
        // "sure" starts the download. Once it is done, an install activity is started, and the
        // loop polls until it shows.
        clickPopup(R.id.sure);
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The started intent carries the Android package type, which is what opens the installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
