/*
 * Builds a colour matrix for each FilterType and wraps it in a ColorMatrixFilter; each call
 * returns a new filter.
 */
package com.dravorio;

import android.graphics.ColorMatrix;

import com.seu.magicfilter.filter.ColorMatrixFilter;

/**
 * Makes the colour filter of a FilterType for the filter views.
 */
public class FilterFactory {

    public static ColorMatrixFilter createFilter(FilterType type) {
        // The matrix starts as the identity, so NULL and any unlisted type leave colours
        // unchanged; a null type throws NullPointerException at the switch.
        ColorMatrix matrix = new ColorMatrix();
        switch (type) {
            case GRAY:
                matrix.setSaturation(0);
                break;
            case SEPIA:
                // Grey first, then the tint: postConcat applies the tint after the grey, so a
                // pixel of grey 200 becomes red 200, green 170 and blue 120.
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.85f, 0.6f, 1f);
                matrix.postConcat(tint);
                break;
            case WARM:
                // Scales the channels, so a pixel (100,100,100) becomes (120,100,80); COOL swaps
                // the red and blue factors to give (80,100,120).
                matrix.setScale(1.2f, 1f, 0.8f, 1f);
                break;
            case COOL:
                matrix.setScale(0.8f, 1f, 1.2f, 1f);
                break;
            default:
                break;
        }
        return new ColorMatrixFilter(matrix);
    }
}
