/*
 * Dismisses the crop activity's ratio popup on click, getting the popup through
 * PhotoCropActivity's static accessor.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

/**
 * Closes the crop screen's ratio list.
 */
public class PopupCloseClickListener implements View.OnClickListener {

    private final PhotoCropActivity activity;

    public PopupCloseClickListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoCropActivity.getRatioPopup(activity).dismiss();
    }
}
