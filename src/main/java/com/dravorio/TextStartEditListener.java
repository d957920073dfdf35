/*
 * Called by the editor's OverlayView when a drawing edit starts; it calls
 * StickerFragment.showBottomBarFor, so the fragment shows its bottom bar during the edit.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;

/**
 * Shows the editor's apply bar when drawing starts.
 */
public class TextStartEditListener implements OverlayView.OnGraffitiStartEditListener {

    private final StickerFragment fragment;

    public TextStartEditListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartEdit() {
        StickerFragment.showBottomBarFor(fragment);
    }
}
