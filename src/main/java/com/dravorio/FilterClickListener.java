/*
 * Opens the camera bottom bar's filterView panel when the filter button is tapped, leaving it to
 * showPanel to decide how that panel appears.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The filter button: opens the filter panel.
 */
public class FilterClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public FilterClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCameraBottomBar.showPanel(fragment.mCameraBottomBar.filterView);
    }
}
