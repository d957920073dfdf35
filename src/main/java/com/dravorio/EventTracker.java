/*
 * Single shared tracker that writes each event name and its parameters to the Android log under
 * the tag EventTracker.
 */
package com.dravorio;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it only logs each event.
 */
public class EventTracker {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event, String... params) {
        // For example, trackEvent("editor_function", "MODE_FUNCTION_TEXT") logs "editor_function
        // [MODE_FUNCTION_TEXT]".
        Log.i("EventTracker", event + " " + Arrays.toString(params));
    }
}
