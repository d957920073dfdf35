/*
 * Sends a global "action" broadcast, then finishes the card's context as an Activity.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Closes the result page and, through the "action" broadcast, the collage screen behind it.
 */
public class CloseClickListener implements View.OnClickListener {

    private final PhotoCard card;

    public CloseClickListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // The broadcast is sent before finish so that receivers registered for "action" hear it;
        // the context must be an Activity, or the cast fails.
        card.context.sendBroadcast(new Intent("action"));
        ((Activity) card.context).finish();
    }
}
