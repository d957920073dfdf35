/*
 * Opens MaskActivity from the given activity; the intent is built once, when the listener is made,
 * and handed to OpenScreenClickListener.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Intent;

import com.drarerix.camera.widgets.setting.MaskActivity;

/**
 * Style row: opens the style picker.
 */
public class StyleRowClickListener extends OpenScreenClickListener {

    public StyleRowClickListener(Activity activity) {
        super(activity, new Intent(activity, MaskActivity.class));
    }
}
