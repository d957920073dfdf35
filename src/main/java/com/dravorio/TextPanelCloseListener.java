/*
 * When the text panel is cancelled, asks the StickerFragment's overlayView to refresh, so the
 * photo is redrawn.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Redraws the editor when the text panel closes unchanged.
 */
public class TextPanelCloseListener implements TextInputPanel.OnCloseListener {

    private final StickerFragment fragment;

    public TextPanelCloseListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        fragment.overlayView.refresh();
    }
}
