/*
 * Calls EditPictureView.startEditingOf for its held view when the overlay reports the start of a
 * doodle edit.
 */
package com.dravorio;

import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.OverlayView;

/**
 * Marks the edit overlay as edited when a doodle starts.
 */
public class OverlayGraffitiEditListener implements OverlayView.OnGraffitiStartEditListener {

    private final EditPictureView view;

    public OverlayGraffitiEditListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onStartEdit() {
        // Passes the view given at construction, so one listener serves one EditPictureView.
        EditPictureView.startEditingOf(view);
    }
}
