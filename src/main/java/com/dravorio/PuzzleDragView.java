/*
 * An ImageView at 60% opacity that crops its photo to fill whatever size it is given.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.widget.ImageView;

/**
 * The half-transparent copy of a piece's photo that follows the finger while it is dragged.
 */
public class PuzzleDragView extends ImageView {

    public PuzzleDragView(Context context) {
        super(context);
        setAlpha(0.6f);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBitmap(Bitmap bitmap, Point size) {
        setImageBitmap(bitmap);
        // Measured at once with EXACTLY specs, so its measured size is the given point, for
        // example (300, 200), without waiting for a layout pass.
        measure(MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.EXACTLY));
    }
}
