/*
 * Handles a tap on an app in the share chooser: the photo card is shared through that app, and
 * only then is the dialog dismissed.
 */
package com.dravorio;

import android.content.pm.ResolveInfo;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * A chosen app gets the photo, and the chooser closes.
 */
public class ShareAdapterCallback {

    private final PhotoCard card;
    private final ShareDialog dialog;

    public ShareAdapterCallback(PhotoCard card, ShareDialog dialog) {
        this.card = card;
        this.dialog = dialog;
    }

    public void onItemClick(ResolveInfo info) {
        PhotoCard.shareVia(card, info);
        dialog.dismiss();
    }
}
