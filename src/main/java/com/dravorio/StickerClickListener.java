/*
 * Click handler for the camera's sticker button: it asks the fragment's bottom bar to show its
 * panel using the bar's own bottomItems.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The sticker button: opens the sticker panel.
 */
public class StickerClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public StickerClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCameraBottomBar.showPanel(fragment.mCameraBottomBar.bottomItems);
    }
}
