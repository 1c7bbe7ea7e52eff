/*
 * Base for the app's Robolectric tests: one stub server per test class, and before each test a
 * reset of the app's static state (login, tracked screens, click timers, popup SDK, media) so no
 * test leaks into the next. A test starts the app with startApp and follows each screen the app
 * launches with next, which builds it through a controller kept in CONTROLLERS so that endSession
 * can tear every one down afterwards. waitFor is the core loop: it advances the main looper's
 * clock in small steps while polling a condition, and window, fragment, shown, itemView and
 * nextForResult all wait through it. Views are searched across every window the window manager
 * holds, since popups and dialogs live outside the activity's view tree.
 */
package com.synoria.our.banquet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.main.activity.SplashActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the stub server on the app's base_url port for a test class, and waits for the screens.
 */
public abstract class AppTest {

    /**
     * Shared by every test of the class and by subclasses; stored and the tests lock on this
     * object while reading its data.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class before any @Before runs, so freshStart and every test always meet
        // a listening server.
        server = StubServer.start(8089);
    }

    /** Robolectric's media player plays only what it is told about: the start sound. */
    @Before
    public void freshStart() {
        // Robolectric installs no content provider by itself: BasePopup's, from the manifest, tracks
        // the top activity for popups made on the application's context. Its static state still
        // holds the application of the test before: clear it first.
        setStatic(BasePopupSDK.class, "mApplicationContext", null);
        // setupContentProvider creates the provider and calls its onCreate, so the initializer
        // runs anew against this test's application after the static was cleared.
        Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.com.synoria.our.banquet.BasePopupInitializer");
        // What the app keeps in statics outlives a test: each test starts logged out, no screen open.
        UserInfo.setUserInfos(null);
        // Finishes whatever screens the app's own ActivityManager still tracks. CONTROLLERS is
        // only cleared here, not torn down, because closeScreens already destroyed its controllers
        // after the test before.
        ActivityManager.getAppInstance().finishAllActivity();
        CONTROLLERS.clear();
        // The clock starts anew with each test, so the last click of the test before must go.
        setStatic(ClickUtil.class, "lastClick", Long.MIN_VALUE / 2);
        // PictureSelector drops a second gallery opened within 800 ms of real time, even from the
        // test before.
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        // MediaInfo takes a duration of 100 ms and a preparation delay of 0, so the start sound
        // completes after 100 ms of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.start), new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The screens of a test close with it, so their pending requests can't answer into the next. */
    @After
    public void closeScreens() {
        // Runs after every test, even a failed one, so the controllers of that test's screens are
        // destroyed before the next test starts.
        endSession();
    }

    /**
     * Sets a private static field by reflection. A missing or renamed field fails the test with
     * AssertionError rather than being skipped, so a library change that moves the field shows at
     * once.
     */
    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the class's last test and its closeScreens.
        server.stop();
    }

    /** Runs the main looper, its clock going on, until the condition holds (ten seconds at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, while each pass moves the looper's virtual
        // clock 50 ms. A condition that needs 1 s of app time is met after about 20 passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor runs the due tasks and moves the fake clock forward, so delayed posts and
            // timers inside the app fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked only after idling, so even a condition that already holds costs one 50 ms
            // step.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast text goes into the failure message, as it is often the app's
                // own report of what went wrong.
                throw new AssertionError("timed out; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // A real sleep lets work on other threads, such as network answers, progress
                // between passes; idling the looper alone doesn't run it.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown window (a popup's, a dialog's, a screen's) that holds a view with the id, or null. */
    protected static View window(int id) {
        // WindowManagerGlobal lists every root view added to the window manager, popups and
        // dialogs included.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks from the end of the list towards its start, so a later window holding the id wins
        // over earlier ones.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            // Skips roots that are detached or that belong to finished screens, which can stay in
            // the list after their activity closed. Only then is the tree searched.
            View view = root == null || !root.isAttachedToWindow() || closed(root.getContext()) ? null : find(root, id);
            // Only the found view's own visibility is checked, not its parents'.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                return root;
            }
        }
        return null;
    }

    /** Whether the context is (or wraps) a screen that has finished: its windows are stale. */
    private static boolean closed(Context context) {
        // Stops at the first Activity: an Activity is itself a ContextWrapper, and unwrapping it
        // too would reach its base context.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that is no activity once unwrapped, such as the application, is never counted
        // as closed.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    /** The view with the id under the root, looking through every child (a popup's decor hides
     * its content from findViewById). */
    protected static View find(View root, int id) {
        // Depth-first pre-order: the root is tested before any child.
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in index order, so where ids repeat (as in list rows) the
            // first match depth-first is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the latest popup shown, or null. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup may already be dismissed, hence the isShowing check.
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** The texts that the view and its children show. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't VISIBLE cuts off its whole subtree, so texts under a hidden parent are
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Texts come out depth-first, in the order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts the app from its launcher, agreeing to the consent if asked: the tabs' screen. */
    protected static MainActivity startApp() {
        // Starts that earlier steps left unread are not this start's.
        dropUnreadStarts();
        // setup() takes the splash through create, start, resume and visible. It is never put in
        // CONTROLLERS, so endSession doesn't tear it down.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash either shows the consent popup or goes straight on to start the next screen;
        // either one ends the wait.
        waitFor(() -> window(R.id.agree) != null || shadowOf(splash).peekNextStartedActivity() != null);
        if (window(R.id.agree) != null) {
            // Clicked directly rather than through click(), so no second of looper time passes
            // first.
            find(window(R.id.agree), R.id.agree).performClick();
        }
        // next builds the screen the splash started and records its controller.
        return next(splash);
    }

    /**
     * Maps each activity built by next to its controller, so comeBack and endSession can drive its
     * lifecycle. It is static and outlives a test, which is why both freshStart and endSession
     * clear it.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** Ends this phone's session: every screen brought up is closed (which drops their pending
     * requests), the user is logged out, and starts not yet read are dropped. */
    protected static void endSession() {
        // Each screen is paused, stopped and destroyed, in that order.
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // A screen the app itself finished and Robolectric already destroyed.
            }
        }
        CONTROLLERS.clear();
        // Runs what the teardown posted, so callbacks of the closed screens happen now rather than
        // during the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the idle, so the reset comes after anything that idle ran.
        UserInfo.setUserInfos(null);
        dropUnreadStarts();
    }

    private static void dropUnreadStarts() {
        // Each get takes one intent off the list of started activities, and the loop ends on null.
        // Starts left over therefore can't be taken by a later next or startApp.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Comes back to the activity (that next brought up) from a screen above it. */
    protected static void comeBack(Activity activity) {
        // Pausing then resuming runs the screen's resume work again, as when a screen above
        // closes. The activity must come from next; otherwise the map holds no controller for it.
        CONTROLLERS.get(activity).pause().resume();
    }

    /** Waits for the activity to start another and brings that one up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // A one-slot array lets the lambda hand out the intent it took, since locals a lambda
        // captures must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent, so each start is taken once; a second next on
        // the same activity waits for a further start.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // Only explicit intents work here: the class is loaded from the intent's component
            // name.
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            // Built with the started intent, so the new screen's getIntent carries the caller's
            // extras.
            ActivityController<T> controller = Robolectric.buildActivity(cls, next[0]).setup();
            // Recorded so that endSession tears this screen down and comeBack can resume it.
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another for a result; takes that start off both of
     * Robolectric's lists of started activities. (The list for results holds every start, those
     * without a request code too.) */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from) {
        // A plain start at the head of this list has request code -1, so the condition holds only
        // once a start made for a result is first in line.
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null
                && shadowOf(from).peekNextStartedActivityForResult().requestCode >= 0);
        // The same start is also taken off the plain list, so a later next doesn't pick it up as a
        // screen to build.
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Picks a photo from the gallery for the activity: PhotoMethodPop's album, then the gallery. */
    protected static void pickPhoto(Activity activity) {
        // Storage and camera permissions are granted first, so the gallery can be opened without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // Reset again here because a gallery opened earlier in the same test may be less than 800
        // ms of real time ago.
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        // Waits for the popup's button with this id and clicks it.
        clickPopup(R.id.select);
        answerGallery(activity);
    }

    /** PictureSelector's gallery, opened by the activity for a result, answers with a small photo. */
    protected static void answerGallery(Activity activity) {
        // Waits for the gallery's start and takes it, together with its request code.
        ShadowActivity.IntentForResult request = nextForResult(activity);
        try {
            // A real temporary file is written, so app code that opens the path finds a file
            // there.
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // receiveResult calls the activity's onActivityResult with the request code of that
            // start. putIntentResult packs the media list into the result intent in
            // PictureSelector's format.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of the class that the activity holds. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Shorthand for the first match, n = 0.
        return fragment(activity, cls, 0);
    }

    /** The n-th fragment of the class that the activity holds (in the order they were added). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls, int n) {
        List<Fragment> found = new ArrayList<>();
        // The list is refilled from scratch on each poll, so fragments removed meanwhile don't
        // linger. n counts from 0 in collect's order, where a parent comes before its children.
        waitFor(() -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), cls, found);
            return found.size() > n;
        });
        return (T) found.get(n);
    }

    /** The fragment of the class that is on screen (a pager's current page). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        List<Fragment> found = new ArrayList<>();
        // The wait ends only when exactly one fragment of the class is resumed; none or several
        // keep it polling.
        waitFor(() -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), cls, found);
            found.removeIf(f -> !f.isResumed());
            return found.size() == 1;
        });
        return (T) found.get(0);
    }

    /**
     * Depth-first over the manager and every child manager, so fragments nested inside other
     * fragments (a pager's pages inside a tab) are found too.
     */
    private static void collect(FragmentManager manager, Class<?> cls, List<Fragment> found) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                found.add(f);
            }
            collect(f.getChildFragmentManager(), cls, found);
        }
    }

    /**
     * Sets the text directly, with no key events; only listeners on text change see it.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view, which the screen must show, letting time pass first so that no click
     * counts as a double tap. */
    protected static void click(View view) {
        // One second of looper time passes first, so checks that compare with the time of the last
        // click let this one through. tap skips this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(view);
    }

    private static void tap(View view) {
        // isShown holds only when the view and all its ancestors are visible and the view is
        // attached to a window.
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        // performClick runs the click listener at once, on this thread.
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        // click requires the view to be shown, so an id missing from this screen fails there.
        click(activity.findViewById(id));
    }

    /** Taps the item of the list at the position. */
    protected static void clickItem(RecyclerView list, int position) {
        tap(itemView(list, position));
    }

    /** Taps the view with the id in the list's item at the position. */
    protected static void clickChild(RecyclerView list, int position, int id) {
        tap(find(itemView(list, position), id));
    }

    /** The list's item at the position, scrolled to once time has passed (no double tap). */
    private static View itemView(RecyclerView list, int position) {
        // Waits until the adapter exists and holds more items than the position.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The same second click() lets pass, so the tap isn't counted as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Laid out before and after the scroll: scrollToPosition takes effect only at the next
        // layout, and a view holder exists only once its item is laid out.
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the list's items show, laid out tall enough for all of them. */
    protected static List<String> items(RecyclerView list) {
        // Laid out at the fixed tall size first, so rows beyond the screen's height are bound
        // before their texts are read.
        layOut(list);
        return texts(list);
    }

    private static void layOut(RecyclerView list) {
        // A fixed size, not the device's: 1080 wide and 4000 tall, both exact, so a list taller
        // than the screen still lays out many rows in one pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Grants the location permissions and puts the device at the point. */
    protected static void locateDevice(Activity screen, double latitude, double longitude) {
        // Granted first so the app's location requests are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // simulateLocation makes this the last known location of the screen's LocationManager and
        // informs any listeners registered on it.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Clicks the button of the shown popup that has it. */
    protected static void clickPopup(int id) {
        // Waits until some shown window holds the id, then clicks it there after click's second of
        // looper time.
        waitFor(() -> window(id) != null);
        click(find(window(id), id));
    }

    /** The server's stored entries of the array that belong to the user with the phone. */
    protected static List<JsonObject> stored(String array, String phone) {
        List<JsonObject> mine = new ArrayList<>();
        JsonArray all;
        // The array is deep-copied under the server's lock and filtered outside it, so the loop
        // works on a snapshot. A missing array gives an empty list.
        synchronized (server) {
            all = server.data.has(array) ? server.data.getAsJsonArray(array).deepCopy() : new JsonArray();
        }
        for (JsonElement e : all) {
            // JsonElement equality compares values, so an entry matches when its uid equals the
            // uid the server holds for the user with that phone.
            if (e.getAsJsonObject().get("uid").equals(server.user(phone).get("uid"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** Waits for a toast with the text. */
    protected static void waitForToast(String text) {
        // Only the latest toast is compared; an earlier toast followed by another one doesn't
        // match.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static List<String> texts(Activity activity) {
        // The decor view is the window's root, so texts outside the content view are collected
        // too.
        return texts(activity.getWindow().getDecorView());
    }
}
