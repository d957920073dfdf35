/*
 * On every progress change, whether made by the user or not, reads the zoom from the bottom bar's
 * zoomBar and sets it on the camera view. The progress argument is not used, and the start and
 * stop of tracking do nothing.
 */
package com.dravorio;

import android.widget.SeekBar;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The zoom bar moved: the camera zooms to it.
 */
public class ZoomChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final CameraFragment fragment;

    public ZoomChangeListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.mMagicCameraView.setZoom(fragment.mCameraBottomBar.zoomBar.getZoom());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
