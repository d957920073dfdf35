/*
 * Advances the camera view's flash mode and then refreshes the icon; the icon is updated second,
 * so it is drawn for the new mode.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The flash button: the next flash mode, and its icon.
 */
public class FlashClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public FlashClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mMagicCameraView.switchFlashMode();
        fragment.updateFlashIcon();
    }
}
