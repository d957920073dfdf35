/*
 * Receives the bitmap chosen through StickerManager and adds it to the camera fragment's overlay
 * view, so the sticker appears over the preview.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * A sticker was chosen: it shows over the preview.
 */
public class StickerChangeListener implements StickerManager.OnStickerChangeListener {

    private final CameraFragment fragment;

    public StickerChangeListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerChanged(Bitmap sticker) {
        fragment.overlayView.addSticker(sticker);
    }
}
