/*
 * Closes the given activity on any tap, returning to the screen below it in the back stack.
 */
package com.dravorio;

import android.app.Activity;
import android.view.View;

/**
 * A back button that closes its screen.
 */
public class FinishClickListener implements View.OnClickListener {

    private final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
