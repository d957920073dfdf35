/*
 * Decodes a photo file at reduced size, then rotates it by its EXIF orientation so it shows
 * upright. decode first reads only the image bounds, picks a sample size from them, decodes for
 * real, and passes the result to adjustBitmap.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a decoded photo upright by the orientation its file records.
 */
public class BitmapHelper {

    /** Decodes the photo with its longer side near maxSide at most (mutable), turned upright. */
    public static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // For example, 4000x3000 with maxSide 256 gives 4000/256 = 15; the decoder rounds that
        // down to 8 and returns 500x375. An image already smaller than maxSide gives 0, which is
        // raised to 1.
        opts.inSampleSize = Math.max(1, Math.max(opts.outWidth, opts.outHeight) / maxSide);
        opts.inJustDecodeBounds = false;
        // Mutable so that callers can draw onto the decoded bitmap.
        opts.inMutable = true;
        return adjustBitmap(path, BitmapFactory.decodeFile(path, opts));
    }

    public static Bitmap adjustBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; mirrored orientations and unknown values
            // count as 0.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // If the EXIF data can't be read, the picture is returned as decoded.
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A turn produces a new bitmap, so the caller gets a different object from the one passed
        // in; filtering smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
