package com.dravorio;

import android.graphics.BitmapFactory;
import android.view.View;

import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

import java.io.File;

/**
 * A tap in a sticker row: the edit overlay puts the sticker on its photo; the editor opens the
 * tapped package's stickers.
 */
public class StickerItemClickListener implements BaseListAdapter.OnItemClickListener {

    private EditPictureView editPictureView;
    private StickerFragment stickerFragment;

    public StickerItemClickListener(EditPictureView editPictureView) {
        this.editPictureView = editPictureView;
    }

    public StickerItemClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Object item = ((StickerHorizontalGroup) view.getParent()).getItem(position);
        if (editPictureView != null) {
            editPictureView.overlayView.addSticker(BitmapFactory.decodeFile(((File) item).getPath()));
            EditPictureView.startEditingOf(editPictureView);
        } else if (stickerFragment != null) {
            StickerFragment.getStickerPresenter(stickerFragment).load((StickerItem) item);
        }
    }
}
