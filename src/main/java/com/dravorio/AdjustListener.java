/*
 * Links a StickerFragment to its adjust panel. A commit puts the shared current bitmap back into
 * the fragment's overlay, and showing or hiding the panel's bottom bar goes through
 * StickerFragment's static helpers.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Keeps the editor in step with its adjust panel.
 */
public class AdjustListener implements OnAdjustViewListener {

    private final StickerFragment fragment;

    public AdjustListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommit() {
        fragment.overlayView.setPhotoView(StickerFragment.currentBitmap);
    }

    @Override
    public void onShowBottom() {
        StickerFragment.showBottomBarFor(fragment);
    }

    @Override
    public void onHideBottom() {
        // Hides the bar view first, then clears the fragment's shown flag.
        fragment.mAbv.setVisibility(View.GONE);
        StickerFragment.setBottomBarShown(fragment, false);
    }
}
