/*
 * Maps the seek bar's 0 to 300 steps to a zoom of 1x to 4x, at 0.01x per step.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The camera's zoom slider, from 1x to 4x.
 */
public class ZoomBar extends SeekBar {

    public ZoomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(300);
    }

    public void setOnZoomChangeListener(OnSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(listener);
    }

    public float getZoom() {
        // For example, progress 150 gives 2.5x.
        return 1f + getProgress() / 100f;
    }

    public void setZoom(float zoom) {
        // Rounds to the nearest step; SeekBar clamps values outside 0 to 300, so zoom outside 1x
        // to 4x ends at the nearest end.
        setProgress(Math.round((zoom - 1f) * 100));
    }
}
