/*
 * Copies the animator's value into the rotation of the card's process view on every frame. The
 * animator must produce float values, or the cast fails.
 */
package com.dravorio;

import android.animation.ValueAnimator;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Turns the progress view.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final PhotoCard card;

    public RotateUpdateListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        card.process.setRotation((float) animation.getAnimatedValue());
    }
}
