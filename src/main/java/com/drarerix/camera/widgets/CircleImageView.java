/*
 * Fixes RoundCornerImageView to its circle type, so the image is always clipped to a circle.
 */
package com.drarerix.camera.widgets;

import android.content.Context;

/**
 * An image clipped to a circle.
 */
public class CircleImageView extends RoundCornerImageView {

    public CircleImageView(Context context) {
        super(context);
        setType(1);
    }
}
