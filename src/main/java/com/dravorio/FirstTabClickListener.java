/*
 * Selects page 0 of the camera activity's view pager when the first tab is tapped.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * The main tab bar's first tab: shows page 0 of the camera screen's pager.
 */
public class FirstTabClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    public FirstTabClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem(0);
    }
}
