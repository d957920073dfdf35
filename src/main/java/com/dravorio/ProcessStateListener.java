/*
 * Starts the card's rotate animation when told the progress is complete.
 */
package com.dravorio;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * When the progress completes, the progress view turns once.
 */
public class ProcessStateListener {

    private final PhotoCard card;

    public ProcessStateListener(PhotoCard card) {
        this.card = card;
    }

    public void onComplete() {
        card.startRotateAnimation();
    }
}
