/*
 * Reports each tool switch of the edit overlay as an editor_function event whose one parameter is
 * the mode's name, such as MODE_FUNCTION_TEXT.
 */
package com.dravorio;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * The camera screen's edit overlay switched tools: the switch is tracked.
 */
public class EditFunctionChangeListener implements FunctionChangeListener {

    private final CameraActivity activity;

    public EditFunctionChangeListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFunctionChanged(EditMode mode) {
        // String.valueOf gives "null" for a null mode instead of throwing.
        EventTracker.getInstance().trackEvent("editor_function", String.valueOf(mode));
    }
}
