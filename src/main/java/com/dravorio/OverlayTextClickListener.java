/*
 * Passes a tapped text's index and content from the overlay to the fragment's graffiti presenter,
 * which shows the text panel with them.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;

/**
 * Opens the text panel on a text tapped in the editor.
 */
public class OverlayTextClickListener implements OverlayView.OnTextViewClickListener {

    private final StickerFragment fragment;

    public OverlayTextClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextClick(int index, String text) {
        StickerFragment.getGraffitiPresenter(fragment).show(index, text);
    }
}
