/*
 * A handler on the main looper. On any message it reads the stored style, makes it the default and
 * sets the matching drawable as the style image's background.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/**
 * Shows the stored style (set by SettingsActionReceiver) in the settings' style image, and makes
 * it the style the next settings screen starts from.
 */
public class SettingsHandler extends Handler {

    private final SettingsActivity activity;

    public SettingsHandler(SettingsActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        int style = SettingsActivity.getStoredStyle();
        SettingsActivity.setDefaultStyle(style);
        // The style is used as an index into the resource array, so a value outside its range
        // throws.
        SettingsActivity.getStyleImage(activity).setBackgroundResource(SettingsActivity.getStyleResources(activity)[style]);
    }
}
