/*
 * Lazily created singleton that, once registered, adds each created activity to a list and removes
 * it when destroyed; clear finishes them all.
 */
package com.peltemex.zmn.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.peltemex.zmn.application.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so that clear() can close them all (on sign-out). It starts
 * tracking when first asked for, from the application's activity callbacks.
 */
public class ExitApp implements Application.ActivityLifecycleCallbacks {

    private static ExitApp instance;
    /**
     * Activities in creation order, held until destroyed or cleared.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ExitApp getInstance() {
        // Registration happens here, so activities created before the first getInstance call are
        // never in the list.
        if (instance == null) {
            instance = new ExitApp();
            AppContext.getInstance().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** Finishes every open activity. */
    public void clear() {
        // Loops over a copy so changes to the list during the loop cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied right away, so later onActivityDestroyed calls find nothing to
        // remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
