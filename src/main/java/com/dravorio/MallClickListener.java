/*
 * Moves the camera activity's pager to page 1 when the store button is clicked.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;

/**
 * The store button: the camera screen's store page.
 */
public class MallClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public MallClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be attached to a CameraActivity, because getActivity() is cast without a
     * check.
     */
    @Override
    public void onClick(View v) {
        ((CameraActivity) fragment.getActivity()).mViewPager.setCurrentItem(1);
    }
}
