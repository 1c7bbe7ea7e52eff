/*
 * Runs as a JUnit test but serves as a walkthrough. It builds SplashActivity, then up to three
 * times waits for either a started activity or a popup, and either accepts the consent popup or
 * builds and prints the next screen. It stops early when neither an activity nor a popup with an
 * agree button appears.
 */
package com.synoria.our.banquet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.synoria.our.banquet.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): with the stub server running, launches the app from its launcher,
 * SplashActivity, under Robolectric, agrees to the privacy consent when it is asked, and prints
 * what each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        for (int screen = 0; screen < 3; screen++) {
            Activity current = activity;
            // A one-element array carries the result out of the lambda, which may only read
            // effectively final locals; current exists for the same reason.
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null || popup() != null);
            View pop = popup();
            if (next[0] == null && pop != null && pop.findViewById(R.id.agree) != null) {
                System.out.println("[popup] " + texts(pop));
                pop.findViewById(R.id.agree).performClick();
                // Agreeing uses up one of the three passes, and the loop then waits again on the
                // same activity.
                continue;
            }
            if (next[0] == null) {
                break;
            }
            activity = Robolectric.buildActivity(loadClass(next[0]), next[0]).setup().get();
            // Lets three seconds of wall-clock time pass through waitFor before printing, so the
            // new screen has time to load.
            long end = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > end);
            print(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Fails the run when the started component names no loadable class.
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts(activity));
    }
}
