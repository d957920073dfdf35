/*
 * Click handler that shares the card's photo directly to the single app package named in PACKAGE,
 * without showing the chooser.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Sends the photo straight to Instagram, whose icon the button shows.
 */
public class ShareIconClickListener implements View.OnClickListener {

    static final String PACKAGE = "com.instagram.android";

    private final PhotoCard card;

    public ShareIconClickListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        PhotoCard.shareToPackage(card, PACKAGE);
    }
}
