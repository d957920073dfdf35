/*
 * Stores the collage on the SimplePosterActivity, then saves it on a new thread with SaveRunnable.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.activity.SimplePosterActivity;

/**
 * Takes the drawn collage and saves it the way a poster is saved.
 */
public class PuzzSaveCallback {

    private final SimplePosterActivity activity;

    public PuzzSaveCallback(SimplePosterActivity activity) {
        this.activity = activity;
    }

    public void onSaved(Bitmap collage) {
        // Set before the thread starts, so the bitmap is in place when the save begins.
        SimplePosterActivity.setBitmap(activity, collage);
        new Thread(new SaveRunnable(activity)).start();
    }
}
