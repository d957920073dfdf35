package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.PhotoActionBar;

/**
 * A tool tab tapped: the host switches to its mode.
 */
public class BottomBarItemClickListener implements PhotoActionBar.OnBottomActionBarItemClickListener {

    private StickerFragment stickerFragment;

    public BottomBarItemClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onActionBarItemClick(EditMode mode) {
        if (stickerFragment != null) {
            StickerFragment.applyFunctionMode(stickerFragment, mode);
        }
    }
}
