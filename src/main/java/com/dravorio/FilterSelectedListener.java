/*
 * Applies a chosen filter to one of three hosts, the edit overlay, the camera preview or the
 * sticker editor, picked by which constructor built the listener. Each selection builds a fresh
 * filter through FilterFactory and sets it on that host's view. The overlay then enters editing
 * and the sticker editor shows its bottom bar; the live camera takes no further step.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;

/**
 * A filter chosen in a filter group: shown at once through the host's filter view.
 */
public class FilterSelectedListener implements FilterHorizentationGroup.OnFilterSelectedListener {

    /**
     * Exactly one of these three fields is set, by the constructor used; the other two stay null.
     */
    private EditPictureView editPictureView;
    private StickerFragment stickerFragment;
    private CameraFragment cameraFragment;

    public FilterSelectedListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    public FilterSelectedListener(EditPictureView editPictureView) {
        this.editPictureView = editPictureView;
    }

    public FilterSelectedListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onFilterSelected(FilterItem item) {
        // The hosts are checked in this fixed order; with no host set, nothing happens.
        if (editPictureView != null) {
            editPictureView.mMagicImageView.setFilter(FilterFactory.createFilter(item.filterType));
            // Editing starts after the filter is set, so the view already shows it.
            EditPictureView.startEditingOf(editPictureView);
        } else if (cameraFragment != null) {
            cameraFragment.mMagicCameraView.setFilter(FilterFactory.createFilter(item.filterType));
        } else if (stickerFragment != null) {
            stickerFragment.mMagicImageView.setFilter(FilterFactory.createFilter(item.filterType));
            StickerFragment.showBottomBarFor(stickerFragment);
        }
    }
}
