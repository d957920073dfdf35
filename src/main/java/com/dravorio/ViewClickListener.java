/*
 * Looks up the download bar's ProgressBarListener at tap time instead of at construction, so a
 * listener set later still receives the tap; with none set, the tap does nothing.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.DownLoadBottomProgressView;

/**
 * Hands a tap on a download bar, or on its action text, to the bar's ProgressBarListener.
 */
public class ViewClickListener implements View.OnClickListener {

    private final DownLoadBottomProgressView bar;

    public ViewClickListener(DownLoadBottomProgressView bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        ProgressBarListener listener = DownLoadBottomProgressView.getProgressBarListener(bar);
        if (listener != null) {
            listener.onClickProgressBar();
        }
    }
}
