/*
 * On a tap on a text over the camera preview, opens a new TextInputPanel filled with that text. A
 * confirmed non-empty text replaces the one at the tapped index in the overlay, and a cancel
 * leaves it unchanged.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.widgets.OverlayView;

/**
 * A text over the preview tapped: the text panel edits it.
 */
public class TextViewClickListener implements OverlayView.OnTextViewClickListener {

    private final CameraFragment fragment;

    public TextViewClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextClick(final int index, String text) {
        new TextInputPanel(fragment.getContext()).show(text, new TextInputPanel.OnTextListener() {
            @Override
            public void onText(String newText) {
                fragment.overlayView.setText(index, newText);
            }
        });
    }
}
