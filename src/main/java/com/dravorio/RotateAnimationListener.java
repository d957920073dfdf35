/*
 * Tied to one PhotoCard. When the animation ends, whether it finished or was cancelled, it calls
 * the card's fadeIn on maskView.
 */
package com.dravorio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * After the turn, the mask over the photo fades away.
 */
public class RotateAnimationListener extends AnimatorListenerAdapter {

    private final PhotoCard card;

    public RotateAnimationListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        card.fadeIn(card.maskView);
    }
}
