/*
 * Feeds every touch on the view to a ScaleGestureDetector. Each scale step hands the detector's
 * factor to the scale listener, and the end of a pinch calls the focus listener's onFocusEnd.
 * onTouch consumes events while two or more fingers are down or a scale is running, so
 * single-finger touches still reach the view's own handling.
 */
package com.dravorio;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Reads touches on the preview: a pinch scales (and keeps the touches from the focus view), and
 * the pinch's end tells the focus listener.
 */
public class TouchHelper implements View.OnTouchListener {

    public interface ScaleListener {
        void onScale(float factor);
    }

    private final ScaleGestureDetector detector;
    private FocusListener focusListener;
    private ScaleListener scaleListener;

    public TouchHelper(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The factor is relative to the previous event: a span growing from 100 to 110
                // pixels gives 1.1, so the listener must multiply it into its own zoom.
                if (scaleListener != null) scaleListener.onScale(d.getScaleFactor());
                // Returning true makes the detector measure the next factor from this event.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                if (focusListener != null) focusListener.onFocusEnd();
            }
        });
    }

    public void setFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    public void setScaleListener(ScaleListener listener) {
        scaleListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning false for single-finger events lets them pass on to the view's own touch
        // handling.
        return event.getPointerCount() > 1 || detector.isInProgress();
    }
}
