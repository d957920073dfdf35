/*
 * Smooth scroller whose pace follows the scroll speed reported for a MyStaggerGrildLayoutManger.
 */
package com.dravorio;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;

/**
 * A smooth scroll at the layout manager's scroll speed (1 is the usual speed, 2 twice as fast).
 */
public class SpeedSmoothScroller extends LinearSmoothScroller {

    private final MyStaggerGrildLayoutManger layoutManager;

    public SpeedSmoothScroller(MyStaggerGrildLayoutManger layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // calculateSpeedPerPixel gives the milliseconds needed to travel one pixel, so dividing it
        // makes the scroll faster: with a base of 0.1 ms per pixel and a speed of 2, each pixel
        // takes 0.05 ms.
        return super.calculateSpeedPerPixel(displayMetrics) / MyStaggerGrildLayoutManger.getScrollSpeed(layoutManager);
    }
}
