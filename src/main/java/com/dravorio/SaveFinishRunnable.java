/*
 * Shows a toast with the photo_saved string on the camera activity, built as a runnable so the
 * caller can post it.
 */
package com.dravorio;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * Tells the user, back on the camera page, that the edited photo was saved.
 */
public class SaveFinishRunnable implements Runnable {

    private final CameraActivity activity;

    public SaveFinishRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.show(activity, activity.getString(R.string.photo_saved));
    }
}
