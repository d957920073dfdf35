/*
 * Invalidates the camera fragment's overlayView when run and skips it while the view is null.
 * invalidate() belongs on the UI thread, so this runnable must be posted there.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * Redraws the camera's overlay on the main thread.
 */
public class UpdateStickerRunnable implements Runnable {

    private final CameraFragment fragment;

    public UpdateStickerRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.overlayView != null) fragment.overlayView.invalidate();
    }
}
