/*
 * Multiplies the camera view's current zoom by each pinch factor, then reads the zoom back for the
 * bar. Any limit the camera view applies therefore shows on the bar too.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * A pinch zooms the camera, and the zoom bar follows.
 */
public class ScaleTouchListener implements TouchHelper.ScaleListener {

    private final CameraFragment fragment;

    public ScaleTouchListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScale(float factor) {
        // Factors compound: two pinch events of 1.1 each, starting from zoom 1, give 1.21.
        fragment.mMagicCameraView.setZoom(fragment.mMagicCameraView.getZoom() * factor);
        fragment.mCameraBottomBar.zoomBar.setZoom(fragment.mMagicCameraView.getZoom());
    }
}
