/*
 * A StoreItemAdapter used for the grid of sticker packages, with no behaviour of its own added.
 */
package com.dravorio;

import android.content.Context;

/**
 * The sticker list's grid of packages.
 */
public class StickerListAdapter extends StoreItemAdapter {

    public StickerListAdapter(Context context) {
        super(context);
    }
}
