/*
 * Routes the touch helper's focus calls to the camera fragment: the end of a gesture refocuses the
 * centre, and a tapped area is focused without being stored in focusRect.
 */
package com.dravorio;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The touch helper's focus calls: a pinch's end refocuses, an area is focused.
 */
public class FocusTouchListener implements FocusListener {

    private final CameraFragment fragment;

    public FocusTouchListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusEnd() {
        fragment.focusCenter();
    }

    @Override
    public void onFocusArea(Rect rect) {
        fragment.focusOnRect(rect, false);
    }
}
