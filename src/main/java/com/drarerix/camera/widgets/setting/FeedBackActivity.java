/*
 * Shows a feedback form with a title field and a content field inside a white scroll view, and
 * wires its controls to helper objects that each receive this activity. Both text fields get their
 * own instance of the same watcher type, and the overlay carries the submit listener but starts
 * out not clickable. The static getters let those helpers reach the overlay, both fields and the
 * presenter.
 */
package com.drarerix.camera.widgets.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.FeedbackHandler;
import com.dravorio.FeedbackSubmitClickListener;
import com.dravorio.FeedbackTextWatcher;
import com.dravorio.FinishClickListener;
import com.drarerix.camera.beans.AppEntity;

public class FeedBackActivity extends BaseActivity {
    private RelativeLayout overlayLayout;
    private FeedbackHandler presenter;
    /**
     * Public and created when the activity is constructed, so it is non-null before onCreate runs;
     * nothing in this class fills its contents.
     */
    public AppEntity.Feedback feedback = new AppEntity.Feedback();
    private EditText contentEdit;
    private ScrollView scrollView;
    private EditText titleEdit;



    public static RelativeLayout getOverlayLayout(final FeedBackActivity feedBackActivity) {
        return feedBackActivity.overlayLayout;
    }

    public static EditText getContentEdit(final FeedBackActivity feedBackActivity) {
        return feedBackActivity.contentEdit;
    }

    public static FeedbackHandler getPresenter(final FeedBackActivity feedBackActivity) {
        return feedBackActivity.presenter;
    }

    public static EditText getTitleEdit(final FeedBackActivity feedBackActivity) {
        return feedBackActivity.titleEdit;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a7);
        // Built before any listener is attached below, so the presenter already exists when the
        // first click or text change can arrive.
        this.presenter = new FeedbackHandler(this);
        this.titleEdit = this.findViewById(R.id.gq);
        this.contentEdit = this.findViewById(R.id.gt);
        this.scrollView = this.findViewById(R.id.gm);
        this.scrollView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.overlayLayout = this.findViewById(R.id.gv);
        this.findViewById(R.id.go).setOnClickListener(new FinishClickListener(this));
        this.overlayLayout.setOnClickListener(new FeedbackSubmitClickListener(this));
        // This has to come after setOnClickListener, because attaching a click listener makes a
        // view clickable again; in this order the overlay stays inert until something re-enables
        // it.
        this.overlayLayout.setClickable(false);
        this.titleEdit.addTextChangedListener(new FeedbackTextWatcher(this));
        this.contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

}
