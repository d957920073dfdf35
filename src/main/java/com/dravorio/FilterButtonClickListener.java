/*
 * Switches the edit overlay to the filter tool on a tap by selecting MODE_FUNCTION_FILTER, and
 * then makes mAbv visible.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Opens the filter panel of the edit overlay.
 */
public class FilterButtonClickListener implements View.OnClickListener {

    private final EditPictureView view;

    public FilterButtonClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showFunction(EditMode.MODE_FUNCTION_FILTER);
        view.mAbv.setVisibility(View.VISIBLE);
    }
}
