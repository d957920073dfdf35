/*
 * Finishes the collage activity on any broadcast it receives; which intents arrive depends on the
 * filter it is registered with.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.SimplePosterActivity;

/**
 * Closes the collage screen when the result page that it opened is closed ("action").
 */
public class PosterReceiver extends BroadcastReceiver {

    private final SimplePosterActivity activity;

    public PosterReceiver(SimplePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not read.
        activity.finish();
    }
}
