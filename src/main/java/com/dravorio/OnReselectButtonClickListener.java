/*
 * A single callback that carries the index of the photo to replace.
 */
package com.dravorio;

/**
 * Told which photo the collage's reselect button asks to replace (its index in the picked list).
 */
public interface OnReselectButtonClickListener {
    void onReselectButtonClick(int index);
}
