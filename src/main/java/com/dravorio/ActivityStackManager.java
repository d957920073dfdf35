/*
 * Keeps one process-wide list of live activities in the order they were created. finishActivity
 * scans that list to close every activity of a given class.
 */
package com.dravorio;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens (BaseActivity adds and removes itself), so one can be closed by its class.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Matching uses isInstance, so subclasses of type are finished as well.
     */
    public void finishActivity(Class<? extends Activity> type) {
        // Iterates over a copy, so a remove made during the loop cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (type.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
