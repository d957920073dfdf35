/*
 * Moves its view along Y by each frame's animated value, so the view follows the animator from
 * start to end.
 */
package com.dravorio;

import android.animation.ValueAnimator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Slides a view vertically by the animated value.
 */
public class AnimateValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final PhotoCard card;
    private final View view;

    public AnimateValueUpdateListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat; an
        // Integer value fails this cast.
        view.setTranslationY((float) animation.getAnimatedValue());
    }
}
