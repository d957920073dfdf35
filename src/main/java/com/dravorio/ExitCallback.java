/*
 * Runnable that finishes the activity it was given; ExitInterceptor.show runs it once the exit
 * step is over.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Runs when the exit page closes: the camera screen finishes.
 */
public class ExitCallback implements Runnable {

    private final Activity activity;

    public ExitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
