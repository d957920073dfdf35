/*
 * A single callback that passes on each drawable set on an AdImageView.
 */
package com.dravorio;

import android.graphics.drawable.Drawable;

/**
 * Told of each drawable an AdImageView is given.
 */
public interface OnImageDrawableSetListener {
    void onImageDrawableSet(Drawable drawable);
}
