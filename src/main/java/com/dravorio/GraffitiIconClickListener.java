/*
 * Sends a tapped doodle colour to the pen helper of whichever host built the listener; that helper
 * then tells its result listener, which recolours the overlay.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;

/**
 * A doodle colour tapped: it becomes the host's pen colour.
 */
public class GraffitiIconClickListener implements GraffitiHorizontalGroup.OnGraffitiIconClickListener {

    /**
     * Only one host is set, by the constructor used.
     */
    private EditPictureView editPictureView;
    private StickerFragment stickerFragment;

    public GraffitiIconClickListener(EditPictureView editPictureView) {
        this.editPictureView = editPictureView;
    }

    public GraffitiIconClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onGraffitiIconClick(int color) {
        // The overlay is checked first; with neither host set, the tap does nothing.
        if (editPictureView != null) {
            EditPictureView.getGraffitiHelper(editPictureView).setColor(color);
        } else if (stickerFragment != null) {
            StickerFragment.getGraffitiMode(stickerFragment).setColor(color);
        }
    }
}
