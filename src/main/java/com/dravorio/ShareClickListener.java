/*
 * Click handler that asks the PhotoCard class to open the share chooser for the card given at
 * construction.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Opens the chooser of the apps that take the photo.
 */
public class ShareClickListener implements View.OnClickListener {

    private final PhotoCard card;

    public ShareClickListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        PhotoCard.openShareChooser(card);
    }
}
