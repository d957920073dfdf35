/*
 * Answers each sticker edit state change from the overlay by asking StickerFragment to show the
 * bottom bar for the held fragment, through its static helper.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;

/**
 * Shows the editor's apply bar when a sticker or text is added.
 */
public class OverlayStickerStateListener implements OverlayView.OnStickerEditStateChangeListener {

    private final StickerFragment fragment;

    public OverlayStickerStateListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditStateChanged() {
        StickerFragment.showBottomBarFor(fragment);
    }
}
