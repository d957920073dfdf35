/*
 * Stores the style index from the broadcast's extra, falling back to the current default style
 * when the extra is absent. It then sends message 0 to the settings handler, which updates the
 * image on the main thread.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/**
 * Takes the style chosen in the style picker (the "action" broadcast) and has the settings'
 * handler show it.
 */
public class SettingsActionReceiver extends BroadcastReceiver {

    private final SettingsActivity activity;

    public SettingsActionReceiver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The style is stored statically, so the handler can read it without the intent.
        SettingsActivity.setStoredStyle(intent.getIntExtra(MaskClickHandler.EXTRA_STYLE, SettingsActivity.getDefaultStyle()));
        SettingsActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
