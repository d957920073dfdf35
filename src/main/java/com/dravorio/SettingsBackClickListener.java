/*
 * Routes the header back button to onBackPressed, so any back handling the activity overrides also
 * applies to taps.
 */
package com.dravorio;

import android.app.Activity;
import android.view.View;

/**
 * The settings screen's back button: does what the back key does there.
 */
public class SettingsBackClickListener implements View.OnClickListener {

    private final Activity activity;

    public SettingsBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
