/*
 * Hides a PhotoCard's progress view and both of its circles as soon as the animation starts, so
 * none of them is visible during the slide.
 */
package com.dravorio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * When the slide starts, the progress view and its circles are put away.
 */
public class AnimateValueListener extends AnimatorListenerAdapter {

    private final PhotoCard card;

    public AnimateValueListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        card.process.setVisibility(View.GONE);
        card.firstCicle.setVisibility(View.GONE);
        card.secendCircle.setVisibility(View.GONE);
    }
}
