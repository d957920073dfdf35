/*
 * Turns a tap on the edit overlay's ok button into EditState.TOPSAVE for the camera screen's
 * handleAction, the save counterpart of the back button.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * The edit overlay's ok button on the camera screen.
 */
public class EditOkClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    public EditOkClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleAction(EditState.TOPSAVE);
    }
}
