/*
 * Receives the loaded sticker packages and hands them to the sticker manager's adapter, which
 * replaces all of its rows with them.
 */
package com.dravorio;

import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.beans.StickerItem;

import java.util.List;

/**
 * The installed stickers are loaded: the sticker manager lists them.
 */
public class StickerLoadListener {

    private final StickerManagerActivity activity;

    public StickerLoadListener(StickerManagerActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(List<StickerItem> stickers) {
        StickerManagerActivity.getAdapter(activity).setData(stickers);
    }
}
