/*
 * Deferred focus request: when run, it passes the stored rectangle to the camera view.
 */
package com.dravorio;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * Focuses the camera on an area of the preview.
 */
public class FocusRunnable implements Runnable {

    private final CameraFragment fragment;
    private final Rect rect;

    public FocusRunnable(CameraFragment fragment, Rect rect) {
        this.fragment = fragment;
        this.rect = rect;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs, so a null view skips the call.
        if (fragment.mMagicCameraView != null) fragment.mMagicCameraView.focus(rect);
    }
}
