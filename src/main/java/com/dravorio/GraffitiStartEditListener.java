/*
 * Called by the overlay view when a doodle starts; it shows the sticker editor's bottom bar as
 * drawing begins.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;

/**
 * Shows the editor's apply bar when drawing starts.
 */
public class GraffitiStartEditListener implements OverlayView.OnGraffitiStartEditListener {

    private final StickerFragment fragment;

    public GraffitiStartEditListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartEdit() {
        StickerFragment.showBottomBarFor(fragment);
    }
}
