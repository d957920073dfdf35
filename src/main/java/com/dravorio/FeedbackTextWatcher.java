/*
 * Recomputes the submit control's state after every edit; it checks both fields each time, so one
 * instance can watch the title and the content alike.
 */
package com.dravorio;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

/**
 * Enables the feedback form's submit button once both title and content hold text, and disables
 * (and dims) it while either is empty.
 */
public class FeedbackTextWatcher implements TextWatcher {

    private final FeedBackActivity activity;

    public FeedbackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Length counts any characters, so a field that holds only spaces counts as filled.
        boolean ready = FeedBackActivity.getTitleEdit(activity).length() > 0
            && FeedBackActivity.getContentEdit(activity).length() > 0;
        View submit = FeedBackActivity.getOverlayLayout(activity);
        // Clickable, not enabled, gates the tap; alpha 0.4 dims the control while it is not ready,
        // and 1 restores it.
        submit.setClickable(ready);
        submit.setAlpha(ready ? 1f : 0.4f);
    }
}
