/*
 * Replaces the text at the index that the fragment's graffiti presenter reports with the confirmed
 * text, so that index must point at the text being edited when OK is pressed.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Puts the edited text back on the photo.
 */
public class TextPanelListener implements TextInputPanel.OnTextListener {

    private final StickerFragment fragment;

    public TextPanelListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onText(String text) {
        fragment.overlayView.setText(StickerFragment.getGraffitiPresenter(fragment).getIndex(), text);
    }
}
