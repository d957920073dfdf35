package com.seu.magicfilter.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Stand-in for the GL filter of the magicfilter library: the same colour effect done on the CPU
 * with a ColorMatrix, shared by the image and camera filter views.
 */
public class ColorMatrixFilter {

    private final ColorMatrix matrix;

    public ColorMatrixFilter(ColorMatrix matrix) {
        this.matrix = matrix;
    }

    /** A new ARGB_8888 bitmap: source with the filter drawn in. */
    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
