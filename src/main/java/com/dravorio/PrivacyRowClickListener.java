/*
 * Shows an alert with the privacy title and text strings when the row is clicked.
 */
package com.dravorio;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

/**
 * Privacy row: shows what the app keeps and what it sends.
 */
public class PrivacyRowClickListener implements View.OnClickListener {

    private final Activity activity;

    public PrivacyRowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With a null listener, the OK button only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.settings_privacy)
            .setMessage(R.string.settings_privacy_text).setPositiveButton(android.R.string.ok, null).show();
    }
}
