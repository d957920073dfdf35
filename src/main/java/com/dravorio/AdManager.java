/*
 * Gives out one shared object whose ad calls only write an info log line. No view is added to the
 * container, and onClosed is never run.
 */
package com.dravorio;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service, which is not rebuilt here: a request for an ad page is only
 * logged, and no ad shows.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * container, layoutId, onClosed and showNow are not read, so a caller waiting for onClosed
     * gets no call.
     */
    public void loadAd(String page, ViewGroup container, int layoutId, Runnable onClosed, boolean showNow) {
        Log.i("AdManager", "no ad for " + page);
    }

    /** Asks for the next ad pages ahead of time; the stand-in only logs. */
    public void preload() {
        Log.i("AdManager", "no ads to preload");
    }
}
