/*
 * Drives the focus square's animation from a spring: each update resizes the square and rebuilds
 * its path around the fixed tap point, and rest schedules its removal.
 */
package com.dravorio;

import com.drarerix.camera.widgets.FocusView;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Grows the focus square around the tap with the spring, then hides it a second after it rests.
 */
public class FocusSpringListener extends SimpleSpringListener {

    private final FocusView view;
    private final int centerX;
    private final int centerY;

    public FocusSpringListener(FocusView view, int centerX, int centerY) {
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
        // The path is built once at construction, so the view has a shape to draw before the first
        // spring update.
        FocusView.setFocusPath(view, FocusView.buildFocusPathOf(view, centerX, centerY));
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The size is the full focus size times the spring value, truncated: 200 at value 0.5
        // gives 100, and a spring that overshoots to 1.1 gives 220.
        FocusView.setCurrentSize(view, (int) (FocusView.getFocusSize(view) * spring.getCurrentValue()));
        // Rebuilt after the size change so the path uses the new size; invalidate then redraws.
        FocusView.setFocusPath(view, FocusView.buildFocusPathOf(view, centerX, centerY));
        view.invalidate();
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        // Dismissal waits 1000 ms after rest, and each rest posts a new one.
        view.postDelayed(FocusView.getDismissRunnable(view), 1000);
    }
}
