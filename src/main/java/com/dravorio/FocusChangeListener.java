/*
 * On a focus tap, stores the rectangle in the fragment's focusRect and then focuses on it;
 * onFocusEnd does nothing, so a later touch leaves the stored area in place.
 */
package com.dravorio;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * A tap on the preview: the camera focuses that area, and later refocuses keep it.
 */
public class FocusChangeListener implements FocusListener {

    private final CameraFragment fragment;

    public FocusChangeListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusEnd() {
    }

    @Override
    public void onFocusArea(Rect rect) {
        // Saved before focusing, so later refocuses can reuse this area.
        fragment.focusRect = rect;
        fragment.focusOnRect(rect, false);
    }
}
