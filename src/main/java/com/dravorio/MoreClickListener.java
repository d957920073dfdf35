package com.dravorio;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * "More": the same chooser of the apps that take the photo.
 */
public class MoreClickListener implements View.OnClickListener {

    private final PhotoCard card;

    public MoreClickListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        PhotoCard.openShareChooser(card);
    }
}
