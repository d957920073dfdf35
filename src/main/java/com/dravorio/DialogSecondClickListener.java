/*
 * Dismisses the leave dialog, then dispatches BACKTOHOME from the edit overlay.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Discard in the edit overlay's leave dialog: back to the camera.
 */
public class DialogSecondClickListener implements View.OnClickListener {

    private final EditPictureView view;

    public DialogSecondClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EditPictureView.getDialog(view).dismiss();
        // The state change runs after the dismiss, so the dialog is already gone when it happens.
        view.dispatchEditState(EditState.BACKTOHOME);
    }
}
