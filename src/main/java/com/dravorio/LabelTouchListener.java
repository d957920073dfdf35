/*
 * Turns a touch on an AdjustBottomView's label into that bar's label click, using the bar's
 * clickListener as it is at release time.
 */
package com.dravorio;

import android.view.MotionEvent;
import android.view.View;

import com.drarerix.camera.widgets.AdjustBottomView;

/**
 * Reports a release on the bar's label as its click.
 */
public class LabelTouchListener implements View.OnTouchListener {

    private final AdjustBottomView bar;

    public LabelTouchListener(AdjustBottomView bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Fires on the release wherever the finger lifts, and only when a listener is set.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && bar.clickListener != null) {
            bar.clickListener.onLabelClick();
        }
        // Returning true consumes every event, so the release still arrives after the press.
        return true;
    }
}
