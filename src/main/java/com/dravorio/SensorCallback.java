/*
 * Passes SensorHelper's still event on to the camera fragment's centre focus; it is installed
 * through SensorHelper.setCallback.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The phone came to rest: the camera focuses again.
 */
public class SensorCallback implements SensorHelper.Callback {

    private final CameraFragment fragment;

    public SensorCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStill() {
        fragment.focusCenter();
    }
}
