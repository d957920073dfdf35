/*
 * Wraps a StickerHorizontalGroup in an AppDialog to form the sticker panel. show first loads the
 * given sticker files into the group and then opens the dialog; hide dismisses it.
 */
package com.dravorio;

import android.content.Context;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

import java.io.File;
import java.util.List;

/**
 * The sticker panel: a dialog showing one package's stickers in its list view.
 */
public class StickerHelper {

    private final StickerHorizontalGroup listView;
    private final AppDialog dialog;

    public StickerHelper(Context context) {
        listView = new StickerHorizontalGroup(context);
        dialog = new AppDialogBuilder(context).create();
        // The panel fills the width and uses the cam_panel_height dimension as its height.
        dialog.setContentView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.cam_panel_height)));
    }

    /**
     * Returns the same group that show fills with images.
     */
    public StickerHorizontalGroup getStickerListView() {
        return listView;
    }

    public void show(List<File> stickers) {
        listView.setImages(stickers);
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }
}
