/*
 * Ends the photo card's fade-in: when the animator finishes, the view it was given is hidden and
 * the card's share bar is animated.
 */
package com.dravorio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * When the mask is gone, the progress steps out and the share bar slides up.
 */
public class FadeInListener extends AnimatorListenerAdapter {

    private final PhotoCard card;
    private final View view;

    public FadeInListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than only transparent, so the view no longer takes space or touches.
        view.setVisibility(View.GONE);
        // Animates from the bar's current height to 0, so the bar must be measured by now; a bar
        // of height 0 has nothing to move.
        card.animateValue(card.shareBar, card.shareBar.getHeight(), 0);
    }
}
