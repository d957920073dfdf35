/*
 * Receives a package's sticker files from the presenter and shows them in the fragment's sticker
 * panel, which fills its list and opens the dialog.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

import java.io.File;
import java.util.List;

/**
 * Shows a package's stickers in the editor's sticker panel.
 */
public class StickerPresenterCallback implements StickerPanelPresenter.Callback {

    private final StickerFragment fragment;

    public StickerPresenterCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickersLoaded(List<File> stickers) {
        StickerFragment.getStickerPanel(fragment).show(stickers);
    }
}
