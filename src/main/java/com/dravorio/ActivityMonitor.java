/*
 * Keeps one shared instance whose only state is a weak reference to the last attached activity, so
 * that activity can still be garbage-collected.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Remembers the app's main activity, without keeping it alive.
 */
public class ActivityMonitor {

    private static final ActivityMonitor INSTANCE = new ActivityMonitor();
    private WeakReference<Activity> current;

    /**
     * The context is ignored; every caller gets the same instance.
     */
    public static ActivityMonitor get(Context context) {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
