/*
 * On click, moves the camera activity's view pager to index 1, which is its second page because
 * the index is zero-based.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * The main tab bar's second tab: shows page 1 of the camera screen's pager.
 */
public class SecondTabClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    public SecondTabClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem(1);
    }
}
