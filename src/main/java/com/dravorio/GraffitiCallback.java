/*
 * Result listener for the sticker editor's pen: passes the colour to its overlay view and ignores
 * the typeface.
 */
package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Gives the editor's doodle the pen colour chosen.
 */
public class GraffitiCallback implements GraffitiHelper.OnResultListener {

    private final StickerFragment fragment;

    public GraffitiCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int color, Typeface typeface) {
        fragment.overlayView.setGraffitiColor(color);
    }
}
