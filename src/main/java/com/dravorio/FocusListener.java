/*
 * Implemented by FocusChangeListener and FocusTouchListener, which each route these two calls to
 * the camera fragment.
 */
package com.dravorio;

import android.graphics.Rect;

/**
 * Hears touches on the preview: each touch ends the last focus, and a tap asks to focus an area.
 */
public interface FocusListener {

    void onFocusEnd();

    void onFocusArea(Rect rect);
}
