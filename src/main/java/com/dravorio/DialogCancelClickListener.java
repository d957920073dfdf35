/*
 * Closes the leave dialog, then the crop activity.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

/**
 * Discard in the crop screen's leave dialog: leaves without a result.
 */
public class DialogCancelClickListener implements View.OnClickListener {

    private final PhotoCropActivity activity;

    public DialogCancelClickListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so that its window is gone before the activity finishes.
        PhotoCropActivity.getDialog(activity).dismiss();
        activity.finish();
    }
}
