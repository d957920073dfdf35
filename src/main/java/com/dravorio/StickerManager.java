/*
 * Turns a chosen sticker package into one bitmap for the camera: choose decodes the package's
 * first sticker file and passes it to the listener set with setOnStickerChangeListener.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.List;

/**
 * The camera's sticker: a chosen package's first sticker goes to the listener.
 */
public class StickerManager {

    public interface OnStickerChangeListener {
        void onStickerChanged(Bitmap sticker);
    }

    private OnStickerChangeListener listener;

    public StickerManager(Context context) {
    }

    public void setOnStickerChangeListener(OnStickerChangeListener listener) {
        this.listener = listener;
    }

    public void choose(StickerItem item) {
        List<File> stickers = item.getStickers();
        // An empty package or a missing listener makes choose do nothing, and in that case no file
        // is decoded.
        if (!stickers.isEmpty() && listener != null) {
            listener.onStickerChanged(BitmapFactory.decodeFile(stickers.get(0).getPath()));
        }
    }
}
