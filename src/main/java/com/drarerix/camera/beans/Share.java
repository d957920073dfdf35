/*
 * Builds a plain-text send intent carrying the app's name and wraps it in a chooser, so the user
 * always picks the target app rather than a default one.
 */
package com.drarerix.camera.beans;

import android.app.Activity;
import android.content.Intent;

import com.aoey.beauty.selfie.camera.R;

/**
 * Shares the app through the system's share chooser.
 */
public class Share {

    public void shareMorePlatform(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)));
    }
}
