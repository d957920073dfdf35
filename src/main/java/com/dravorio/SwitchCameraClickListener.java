/*
 * Forwards any tap on the view it is set on to the fragment's switchCamera; the tapped view itself
 * is not read.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The switch button: the other camera.
 */
public class SwitchCameraClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public SwitchCameraClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchCamera();
    }
}
