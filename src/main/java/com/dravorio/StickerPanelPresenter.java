/*
 * Delivers one installed package's sticker files to a Callback; load hands over the item's sticker
 * list at once, on the calling thread.
 */
package com.dravorio;

import android.content.Context;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.List;

/**
 * Loads the stickers of one installed package for the sticker panel.
 */
public class StickerPanelPresenter {

    /** Receives the package's sticker files. */
    public interface Callback {
        void onStickersLoaded(List<File> stickers);
    }

    private Callback callback;

    public StickerPanelPresenter(Context context) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void load(StickerItem item) {
        // If no callback is set, the list is dropped.
        if (callback != null) callback.onStickersLoaded(item.getStickers());
    }
}
