/*
 * Passes the colour and typeface picked in GraffitiHelper to the StickerFragment's overlayView,
 * which uses them for the texts added after the choice.
 */
package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Gives the editor's new texts the colour and font chosen.
 */
public class TextSelectListener implements GraffitiHelper.OnResultListener {

    private final StickerFragment fragment;

    public TextSelectListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int color, Typeface typeface) {
        fragment.overlayView.setTextStyle(color, typeface);
    }
}
