/*
 * Dismisses the overlay's leave dialog, then calls the overlay's finishEditing to keep the edit.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Save in the edit overlay's leave dialog.
 */
public class DialogFirstClickListener implements View.OnClickListener {

    private final EditPictureView view;

    public DialogFirstClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EditPictureView.getDialog(view).dismiss();
        view.finishEditing();
    }
}
