/*
 * Starts the same stored intent from the given activity on every click.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A row that opens a screen: a click starts the given intent.
 */
public class OpenScreenClickListener implements View.OnClickListener {

    /**
     * Protected, so subclasses can reach the activity.
     */
    protected final Activity activity;
    private final Intent intent;

    public OpenScreenClickListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(intent);
    }
}
