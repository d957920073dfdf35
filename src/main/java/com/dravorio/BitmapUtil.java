package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns camera pictures upright.
 */
public class BitmapUtil {

    /**
     * The turn a picture needs: the sensor's rotation plus the phone's orientation for the back
     * camera, less it for the front camera, whose picture is mirrored.
     */
    public static int getRotateDegree(boolean front, float rotation, int orientation) {
        int degree = front ? (int) rotation - orientation : (int) rotation + orientation;
        return ((degree % 360) + 360) % 360;
    }

    /** The bitmap turned clockwise by degree; the same bitmap for no turn. */
    public static Bitmap rotate(int degree, Bitmap bitmap) {
        if (degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
