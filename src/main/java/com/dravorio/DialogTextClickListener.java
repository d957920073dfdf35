/*
 * Dismisses the crop screen's dialog and then simulates a tap on its hy view.
 */
package com.dravorio;

import android.view.View;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

/**
 * Save in the crop screen's leave dialog.
 */
public class DialogTextClickListener implements View.OnClickListener {

    private final PhotoCropActivity activity;

    public DialogTextClickListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoCropActivity.getDialog(activity).dismiss();
        // performClick runs that view's own click listener, so saving here follows the same path
        // as tapping the view; a missing view would throw here.
        activity.findViewById(R.id.hy).performClick();
    }
}
