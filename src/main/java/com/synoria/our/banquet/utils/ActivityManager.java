/*
 * Keeps one shared list of activities in the order they were added, newest last, and finishes them
 * by class or all at once. Most reads first call prune, which drops activities that are finishing
 * or destroyed, so callers see only live ones. finishActivity and finishAllActivity act on the
 * list as it stands.
 */
package com.synoria.our.banquet.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stack of open activities, oldest first; finished ones leave it.
 */
public class ActivityManager {

    /**
     * Created eagerly, so every caller shares this one list.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        prune();
        // Removing before adding moves an activity that is already listed to the top instead of
        // listing it twice.
        activities.remove(activity);
        activities.add(activity);
    }

    private void prune() {
        // Walks from the end so that removing index i leaves the lower indices still to be visited
        // in place.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing() || activities.get(i).isDestroyed()) {
                activities.remove(i);
            }
        }
    }

    /** The newest activity that is still open. */
    public Activity currentActivity() {
        prune();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The newest open activity of the class, or null. */
    public Activity getActivity(Class<?> cls) {
        prune();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy because the loop removes from the list it would otherwise be walking.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every activity opened after the newest one of the class. */
    public void finishOtherTopActivity(Class<?> cls) {
        prune();
        // Stops at the newest activity of cls and keeps it; if none is open, every activity is
        // finished.
        for (int i = activities.size() - 1; i >= 0 && !activities.get(i).getClass().equals(cls); i--) {
            activities.remove(i).finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
