/*
 * Does the same job as AdjustListener but for an EditPictureView. A commit loads the shared
 * current bitmap into both the overlay and the filter view (scaled to fit inside), and bottom-bar
 * changes start or end editing.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

/**
 * Keeps the edit overlay in step with its adjust panel.
 */
public class AdjustViewListener implements OnAdjustViewListener {

    private final EditPictureView view;

    public AdjustViewListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onCommit() {
        view.overlayView.setPhotoView(StickerFragment.currentBitmap);
        // Both views get the same bitmap, so the filter preview matches what the overlay draws on.
        view.mMagicImageView.setBitmap(StickerFragment.currentBitmap, ScaleMode.CENTER_INSIDE);
    }

    @Override
    public void onShowBottom() {
        EditPictureView.startEditingOf(view);
    }

    @Override
    public void onHideBottom() {
        EditPictureView.setEditing(view, false);
    }
}
