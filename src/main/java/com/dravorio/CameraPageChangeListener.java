/*
 * Each page selection selects the tab at the same index in the activity's main tab layout, so
 * swiping the pager moves the tab highlight with it.
 */
package com.dravorio;

import android.support.v4.view.ViewPager;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * Keeps the main tab bar's selection on the pager's page.
 */
public class CameraPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final CameraActivity activity;

    public CameraPageChangeListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mainTabLayout.select(position);
    }
}
