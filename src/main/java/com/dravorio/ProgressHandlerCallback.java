/*
 * Handles the PhotoCard's handler messages by their what code.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * The result page's timed steps: 4 starts the progress, 1 and 2 show and shake the two circles.
 */
public class ProgressHandlerCallback implements Handler.Callback {

    private final PhotoCard card;

    public ProgressHandlerCallback(PhotoCard card) {
        this.card = card;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Picks the circle by code: 1 is firstCicle and 2 is secendCircle. Any other code gives
        // null and falls through to the progress check.
        View circle = msg.what == 1 ? card.firstCicle : msg.what == 2 ? card.secendCircle : null;
        if (circle != null) {
            circle.setVisibility(View.VISIBLE);
            card.shakeView(circle, 0);
        } else if (msg.what == 4) {
            card.startProgressAnimation();
        }
        // Returns true for every message, including codes other than 1, 2 and 4, which do nothing.
        return true;
    }
}
