/*
 * Receives the text typed in a TextInputPanel and adds it as a new text to the StickerFragment's
 * overlayView.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Puts a new text on the editor's photo.
 */
public class TextCallbackListener implements TextInputPanel.OnTextListener {

    private final StickerFragment fragment;

    public TextCallbackListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onText(String text) {
        fragment.overlayView.addText(text);
    }
}
