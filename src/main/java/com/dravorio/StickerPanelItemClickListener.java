/*
 * Handles a tap in the editor's sticker panel. It takes the tapped file from the
 * StickerHorizontalGroup that holds the tapped view, hides the panel, and then decodes the file
 * onto the fragment's overlay view.
 */
package com.dravorio;

import android.graphics.BitmapFactory;
import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

import java.io.File;

/**
 * Puts the sticker tapped in the panel on the editor's photo.
 */
public class StickerPanelItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StickerFragment fragment;

    public StickerPanelItemClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        File file = (File) ((StickerHorizontalGroup) view.getParent()).getItem(position);
        StickerFragment.getStickerPanel(fragment).hide();
        fragment.overlayView.addSticker(BitmapFactory.decodeFile(file.getPath()));
    }
}
