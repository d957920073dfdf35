/*
 * Span sizes for the sticker detail grid: position 0, the header, takes four spans and each
 * sticker cell takes one.
 */
package com.dravorio;

import android.support.v7.widget.GridLayoutManager;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

/**
 * The sticker detail's grid: the header takes the whole row of four, each sticker one cell.
 */
public class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public StickerSpanSizeLookup(StoreStickersDetailActivity activity) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 4 : 1;
    }
}
