/*
 * Switches the edit overlay to the doodle tool by selecting MODE_FUNCTION_GRAFFITI, and then makes
 * mAbv visible.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Opens the doodle panel of the edit overlay.
 */
public class GraffitiButtonClickListener implements View.OnClickListener {

    private final EditPictureView view;

    public GraffitiButtonClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showFunction(EditMode.MODE_FUNCTION_GRAFFITI);
        view.mAbv.setVisibility(View.VISIBLE);
    }
}
