package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the privacy consent on a first start, then the four tabs with the home's data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenShowsHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> popup() != null);
        popup().findViewById(R.id.agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main).contains("山水农家宴"));
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("首页", "分类", "推荐", "我的")));

        // A second start goes on to the tabs by itself: the consent is not asked again.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(second).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
