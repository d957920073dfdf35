/*
 * Removes the matching keys from the default shared preferences, resets the language to the
 * device's, then recreates the activity so every view is rebuilt from the defaults.
 */
package com.dravorio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Restore-defaults row: forgets every setting of the settings screen (the "pref_key_" entries)
 * and the app's chosen locale (the device's is back), and shows the screen again with the defaults.
 */
public class RestoreDefaultsRowClickListener implements View.OnClickListener {

    private final Activity activity;

    public RestoreDefaultsRowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        // getAll returns a map separate from the editor, so the removals are collected in the
        // editor and applied together.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("pref_key_")) {
                editor.remove(key);
            }
        }
        // commit writes synchronously, so the recreated activity reads the cleared values.
        editor.commit();
        LanguageUtil.useDeviceLanguage(activity);
        activity.recreate();
    }
}
