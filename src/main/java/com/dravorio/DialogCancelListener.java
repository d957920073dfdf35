package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Discard in a leave dialog: the editor's screen closes without saving.
 */
public class DialogCancelListener implements View.OnClickListener {

    private StickerFragment stickerFragment;

    public DialogCancelListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onClick(View v) {
        if (stickerFragment != null) {
            StickerFragment.getDialog(stickerFragment).dismiss();
            stickerFragment.getActivity().finish();
        }
    }
}
