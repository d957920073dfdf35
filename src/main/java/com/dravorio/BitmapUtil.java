/*
 * Works out how far a camera picture must turn, kept within 0 to 359 degrees, and draws the
 * picture turned onto a new bitmap with the sides swapped where needed.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
        // Keeps the result within 0 to 359, even for negatives. A front camera with rotation 90
        // and orientation 270 gives -180, which becomes 180; a back camera with 90 + 270 = 360
        // gives 0.
        return ((degree % 360) + 360) % 360;
    }

    /** The bitmap turned clockwise by quarter turns of degree, as a new mutable bitmap; the same bitmap for no turn. */
    public static Bitmap rotate(int degree, Bitmap bitmap) {
        if (degree % 360 == 0) return bitmap;
        // A 90 or 270 degree turn swaps the sides, so 400x300 becomes 300x400.
        boolean sideways = degree % 180 != 0;
        int width = sideways ? bitmap.getHeight() : bitmap.getWidth();
        int height = sideways ? bitmap.getWidth() : bitmap.getHeight();
        Bitmap turned = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        // The turn is made about the old centre, and this shift moves that centre to the new one:
        // (-50, 50) when 400x300 is turned into 300x400.
        matrix.postTranslate((width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f);
        new Canvas(turned).drawBitmap(bitmap, matrix, null);
        return turned;
    }
}
