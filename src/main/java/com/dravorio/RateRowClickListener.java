/*
 * Builds an ACTION_VIEW intent for the app store page of this package, with the package name read
 * at run time through getPackageName. The intent and the activity are passed to
 * OpenScreenClickListener.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Rate row: opens the app's page in the app store.
 */
public class RateRowClickListener extends OpenScreenClickListener {

    public RateRowClickListener(Activity activity) {
        super(activity, new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
