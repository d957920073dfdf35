/*
 * Reuses OpenScreenClickListener with an explicit intent for FeedBackActivity, built once when the
 * listener is made.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Intent;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

/**
 * Feedback row: opens the feedback form.
 */
public class FeedbackRowClickListener extends OpenScreenClickListener {

    public FeedbackRowClickListener(Activity activity) {
        super(activity, new Intent(activity, FeedBackActivity.class));
    }
}
