/*
 * Cancel handler for a ShareDialog: onCancel dismisses the dialog passed to the constructor.
 */
package com.dravorio;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Cancel closes the share chooser.
 */
public class ShareDialogCallback {

    private final PhotoCard card;
    private final ShareDialog dialog;

    public ShareDialogCallback(PhotoCard card, ShareDialog dialog) {
        this.card = card;
        this.dialog = dialog;
    }

    public void onCancel() {
        dialog.dismiss();
    }
}
