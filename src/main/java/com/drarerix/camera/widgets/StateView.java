/*
 * Builds a centred spinner and a centred failure message in code and shows at most one of them,
 * according to the ViewState. In CONTENT the whole view is gone, so the list under it is seen and
 * can be touched. It starts in CONTENT.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ViewState;

/**
 * Lies over a list: a spinner while it loads, a message after a failed request (its click
 * listener, if any, asks again), and nothing once the content shows.
 */
public class StateView extends FrameLayout {

    private final ProgressBar loading;
    private final TextView error;
    private ViewState state = ViewState.CONTENT;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(context);
        error.setText(R.string.store_load_failed);
        error.setGravity(Gravity.CENTER);
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setState(ViewState.CONTENT);
    }

    public void setState(ViewState state) {
        // Each state shows exactly one child, except CONTENT, which hides the layout itself. For
        // example, ERROR makes the layout and the message visible and the spinner gone.
        this.state = state;
        setVisibility(state == ViewState.CONTENT ? GONE : VISIBLE);
        loading.setVisibility(state == ViewState.LOADING ? VISIBLE : GONE);
        error.setVisibility(state == ViewState.ERROR ? VISIBLE : GONE);
    }

    public ViewState getState() {
        return state;
    }
}
