/*
 * Copies each animated value into the card's progress field and its progress view, then finishes
 * the process once the value reaches 100.
 */
package com.dravorio;

import android.animation.ValueAnimator;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Moves the progress view; at 100 the process completes.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final PhotoCard card;

    public ProgressUpdateListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats, because the value is cast to float.
        card.progress = (float) animation.getAnimatedValue();
        card.process.setProgress(card.progress);
        // Runs on each update at or above 100, not only once.
        if (card.progress >= 100) {
            card.finishProcess();
        }
    }
}
