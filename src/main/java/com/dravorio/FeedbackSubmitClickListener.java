/*
 * Copies the form's two fields into the activity's feedback object and submits it through the
 * activity's presenter; the result decides whether the form stays open.
 */
package com.dravorio;

import android.view.View;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.FeedBackActivity;

/**
 * Submit: sends the form's title and content through the feedback handler and says whether they
 * were sent; once sent, the form closes.
 */
public class FeedbackSubmitClickListener implements View.OnClickListener {

    private final FeedBackActivity activity;

    public FeedbackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fields are read at tap time and written into activity.feedback before the submit, so
        // the presenter sees the latest text and earlier values are overwritten.
        activity.feedback.title = FeedBackActivity.getTitleEdit(activity).getText().toString();
        activity.feedback.content = FeedBackActivity.getContentEdit(activity).getText().toString();
        FeedBackActivity.getPresenter(activity).submitFeedback(activity.feedback, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.show(activity, activity.getString(R.string.feedback_sent));
                // The toast text is fetched while the activity is still running, before finish
                // closes the form.
                activity.finish();
            }

            @Override
            public void onError(String message) {
                // On error the form stays open with its text kept, so submit can be tapped again;
                // the error message itself is not shown.
                ToastUtils.show(activity, activity.getString(R.string.feedback_failed));
            }
        });
    }
}
