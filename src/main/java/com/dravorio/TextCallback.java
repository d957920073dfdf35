/*
 * Passes the colour and typeface chosen in GraffitiHelper to the camera fragment's overlayView, so
 * the texts added over the preview afterwards use that style.
 */
package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The camera's text pen changed: texts added over the preview from now on use it.
 */
public class TextCallback implements GraffitiHelper.OnResultListener {

    private final CameraFragment fragment;

    public TextCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int color, Typeface typeface) {
        fragment.overlayView.setTextStyle(color, typeface);
    }
}
