/*
 * Opens the bottom bar's panel for textIcon when the effect button is tapped, leaving it to
 * showPanel to decide how that panel appears.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The effect button: opens the text panel.
 */
public class EffectClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public EffectClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCameraBottomBar.showPanel(fragment.mCameraBottomBar.textIcon);
    }
}
