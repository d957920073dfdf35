/*
 * Turns a tap on the edit overlay's back button into EditState.TOPBACK and hands it to the camera
 * screen's handleAction, which reacts to that step.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * The edit overlay's back button on the camera screen.
 */
public class EditBackClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    public EditBackClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleAction(EditState.TOPBACK);
    }
}
