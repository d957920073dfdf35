/*
 * One class covers two roles, chosen by constructor: a click in the sticker editor's leave dialog
 * and a cancel of the camera's loading dialog. Each method checks its own field, so the role that
 * was not set up does nothing.
 */
package com.dravorio;

import android.content.DialogInterface;
import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Discard in a leave dialog: the editor's screen closes without saving.
 */
public class DialogCancelListener implements View.OnClickListener, DialogInterface.OnCancelListener {

    private StickerFragment stickerFragment;
    private CameraFragment cameraFragment;

    /** The camera's loading dialog cancelled: the shutter works again. */
    public DialogCancelListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    public DialogCancelListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onClick(View v) {
        if (stickerFragment != null) {
            // The dialog is dismissed before finishing so that no dialog window outlives the
            // activity.
            StickerFragment.getDialog(stickerFragment).dismiss();
            stickerFragment.getActivity().finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cameraFragment != null) cameraFragment.shooting = false;
    }
}
