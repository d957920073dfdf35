/*
 * Handles bottom bar taps for the sticker editor: the icon applies the current mode, and the label
 * undoes every pending edit and hides the panels.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Applies (icon) or drops (label) the editor's pending change.
 */
public class BottomClickListener implements OnBottomClickListener {

    private final StickerFragment fragment;

    public BottomClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIconClick() {
        fragment.applyCurrentMode();
    }

    @Override
    public void onLabelClick() {
        // Graffiti, filter and adjustments are all cleared before the action bar and bottom bar
        // are hidden, so nothing from the dropped edit stays visible.
        fragment.overlayView.clearGraffiti();
        fragment.mMagicImageView.setFilter(null);
        fragment.adjustView.resetAdjustments();
        fragment.mAbv.setVisibility(View.GONE);
        StickerFragment.setBottomBarShown(fragment, false);
    }
}
