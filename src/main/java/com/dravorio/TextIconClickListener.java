/*
 * Serves the text toolbar for either the photo editor or the camera. Each constructor sets one of
 * the two fragments and leaves the other null, and every callback acts only on the one that is
 * set. Adding a text opens the editor's text presenter, or for the camera a new TextInputPanel
 * whose text goes onto the preview overlay. Colour and font go to the editor's text mode or to the
 * camera's text manager.
 */
package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

/**
 * A text tool tapped: add a text, or choose the colour or font of the texts added next.
 */
public class TextIconClickListener implements TextHorizontalGroup.OnTextIconClickListener {

    private StickerFragment stickerFragment;
    private CameraFragment cameraFragment;

    /** The camera's text tools: texts go over the preview. */
    public TextIconClickListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    public TextIconClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onAddText() {
        if (stickerFragment != null) StickerFragment.getTextPresenter(stickerFragment).show();
        if (cameraFragment != null) {
            // A new panel per tap, starting empty; the typed text reaches the overlay only when OK
            // is pressed with a non-empty field.
            new TextInputPanel(cameraFragment.getContext()).show("", new TextInputPanel.OnTextListener() {
                @Override
                public void onText(String text) {
                    cameraFragment.overlayView.addText(text);
                }
            });
        }
    }

    @Override
    public void onColorSelected(int color) {
        if (stickerFragment != null) StickerFragment.getTextMode(stickerFragment).setColor(color);
        if (cameraFragment != null) CameraFragment.getTextManager(cameraFragment).setColor(color);
    }

    @Override
    public void onFontSelected(Typeface typeface) {
        if (stickerFragment != null) StickerFragment.getTextMode(stickerFragment).setTypeface(typeface);
        if (cameraFragment != null) CameraFragment.getTextManager(cameraFragment).setTypeface(typeface);
    }
}
