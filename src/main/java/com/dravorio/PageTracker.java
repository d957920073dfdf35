/*
 * Logs the simple class name of each page at info level under the "PageTracker" tag.
 */
package com.dravorio;

import android.util.Log;

/**
 * Stand-in for the analytics service's page views, which is not rebuilt here: it only logs.
 */
public class PageTracker {

    public static void trackPage(Object page) {
        // The page must be non-null, since its class is read.
        Log.i("PageTracker", page.getClass().getSimpleName());
    }
}
