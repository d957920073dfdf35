package com.dravorio;

import android.app.Activity;
import android.view.View;

/**
 * The feedback form's back button: closes the form.
 */
public class FeedbackBackClickListener implements View.OnClickListener {

    private final Activity activity;

    public FeedbackBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
