/*
 * Handles a tap in a sticker list for one of three owners, picked by which constructor ran. Only
 * that owner's field is set, and onItemClick checks the fields in a fixed order. The store list
 * opens the tapped package's detail screen. The edit picture view decodes the tapped file onto its
 * overlay and starts editing. The sticker fragment hands the tapped package to its presenter.
 */
package com.dravorio;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

import java.io.File;

/**
 * A tap in a sticker row: the store's sticker list opens the package's detail; the edit overlay
 * puts the sticker on its photo; the editor opens the tapped package's stickers.
 */
public class StickerItemClickListener implements BaseListAdapter.OnItemClickListener {

    private StoreStickersListActivity listActivity;
    private EditPictureView editPictureView;
    private StickerFragment stickerFragment;

    public StickerItemClickListener(StoreStickersListActivity activity) {
        this.listActivity = activity;
    }

    public StickerItemClickListener(EditPictureView editPictureView) {
        this.editPictureView = editPictureView;
    }

    public StickerItemClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listActivity != null) {
            // On this path the tapped view's parent must be a RecyclerView whose adapter is a
            // BaseListAdapter holding StoreItemBean items.
            BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
            StoreItemBean item = (StoreItemBean) adapter.getItem(position);
            StoreStickersDetailActivity.start(listActivity, item.getId(), StoreStickersListActivity.getStartFrom(listActivity));
            return;
        }
        // For the other two owners the parent is a StickerHorizontalGroup; its items are Files for
        // the edit view and StickerItems for the fragment.
        Object item = ((StickerHorizontalGroup) view.getParent()).getItem(position);
        if (editPictureView != null) {
            editPictureView.overlayView.addSticker(BitmapFactory.decodeFile(((File) item).getPath()));
            EditPictureView.startEditingOf(editPictureView);
        } else if (stickerFragment != null) {
            StickerFragment.getStickerPresenter(stickerFragment).load((StickerItem) item);
        }
    }
}
