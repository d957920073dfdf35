/*
 * Switches the edit overlay to the adjust tool on a tap: showFunction selects MODE_FUNCTION_EDIT,
 * and then mAbv is made visible.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Opens the adjust panel of the edit overlay.
 */
public class EditButtonClickListener implements View.OnClickListener {

    private final EditPictureView view;

    public EditButtonClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showFunction(EditMode.MODE_FUNCTION_EDIT);
        // mAbv is shown after the switch, the same two steps the filter and doodle buttons take.
        view.mAbv.setVisibility(View.VISIBLE);
    }
}
