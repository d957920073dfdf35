/*
 * Adapts Android's gesture detector to the collage. Each callback forwards the event to a static
 * PuzzLayout method, together with the layout passed to the constructor. All state therefore lives
 * in the layout, including the long-press flag, which this class both sets and reads. Returning
 * true from onDown claims the gesture, so the later scroll and tap events arrive here.
 */
package com.dravorio;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.drarerix.camera.puzz.PuzzLayout;

/**
 * Turns the collage's gestures into its actions: down picks the piece, a scroll pans its photo (or,
 * with two fingers, scales it), a long press arms the drag and a tap toggles the reselect button.
 */
public class PuzzleGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final PuzzLayout layout;

    public PuzzleGestureListener(PuzzLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        PuzzLayout.onPieceTouchDownOf(layout, e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // After a long press has set the flag, scroll events are no longer forwarded as photo
        // moves.
        if (!PuzzLayout.isLongPressed(layout)) {
            PuzzLayout.onPieceMoveOf(layout, e2, false);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PuzzLayout.setLongPressed(layout, true);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PuzzLayout.showActionButtonOf(layout, e);
        return true;
    }
}
