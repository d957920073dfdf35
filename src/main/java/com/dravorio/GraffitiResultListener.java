/*
 * Result listener for the edit overlay's pen: passes the colour to the overlay view and ignores
 * the typeface.
 */
package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Gives the edit overlay's doodle the pen colour chosen.
 */
public class GraffitiResultListener implements GraffitiHelper.OnResultListener {

    private final EditPictureView view;

    public GraffitiResultListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onResult(int color, Typeface typeface) {
        view.overlayView.setGraffitiColor(color);
    }
}
