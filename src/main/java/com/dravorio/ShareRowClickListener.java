/*
 * Click handler for a row that calls Share.shareMorePlatform with the activity given at
 * construction, creating a new Share on each click.
 */
package com.dravorio;

import android.app.Activity;
import android.view.View;

import com.drarerix.camera.beans.Share;

/**
 * Share row: shares the app through the system's share chooser.
 */
public class ShareRowClickListener implements View.OnClickListener {

    private final Activity activity;

    public ShareRowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new Share().shareMorePlatform(activity);
    }
}
