/*
 * Per-frame update that sets the given view's alpha to the inverse of the animator's value, so the
 * view vanishes as the value runs from 0 to 1.
 */
package com.dravorio;

import android.animation.ValueAnimator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * Fades the photo in by fading out the mask view over it.
 */
public class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final PhotoCard card;
    private final View view;

    public FadeInUpdateListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float: 0 gives alpha 1, 0.25 gives 0.75 and 1 gives 0.
        view.setAlpha(1 - (float) animation.getAnimatedValue());
    }
}
