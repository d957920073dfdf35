/*
 * Stateless static helpers for collage touch handling. The two-pointer helpers read pointer
 * indexes 0 and 1, so the event must carry at least two pointers.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Geometry helpers of the collage layout.
 */
public class PuzzleUtils {

    public static void union(Rect target, Rect other) {
        target.union(other);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /** Distance between the first two pointers. */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static Point midPoint(MotionEvent event) {
        // The cast applies to each sum before integer division by 2. For example, x values 1.5 and
        // 2.0 sum to 3.5, which is cut to 3, and halving gives 1.
        return new Point((int) (event.getX(0) + event.getX(1)) / 2, (int) (event.getY(0) + event.getY(1)) / 2);
    }
}
