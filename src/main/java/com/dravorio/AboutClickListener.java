/*
 * On a tap, shows a dialog titled with the app name. Its message is the settings_version string
 * filled with the version name from AppInfo.
 */
package com.dravorio;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

/**
 * About: shows the app's name and version.
 */
public class AboutClickListener implements View.OnClickListener {

    private final Activity activity;

    public AboutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passing a null listener for OK makes the button only dismiss the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.app_name)
            .setMessage(activity.getString(R.string.settings_version, AppInfo.get(activity).getVersionName()))
            .setPositiveButton(android.R.string.ok, null).show();
    }
}
