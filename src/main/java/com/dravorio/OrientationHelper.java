/*
 * Turns orientation sensor degrees into the nearest quarter turn and writes it to the camera
 * fragment's rotation field.
 */
package com.dravorio;

import android.content.Context;
import android.view.OrientationEventListener;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * Follows how the phone is held, in quarter turns, into the camera screen's rotation.
 */
public class OrientationHelper extends OrientationEventListener {

    private final CameraFragment fragment;

    public OrientationHelper(CameraFragment fragment, Context context, int rate) {
        super(context, rate);
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Unknown readings, such as when the phone lies flat, leave the last rotation. Otherwise
        // adding 45 rounds to the nearest 90: 50 gives 90, and 330 gives 360, which wraps to 0.
        if (orientation != ORIENTATION_UNKNOWN) {
            fragment.rotation = ((orientation + 45) / 90 * 90) % 360;
        }
    }
}
