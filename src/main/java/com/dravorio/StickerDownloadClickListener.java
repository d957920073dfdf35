/*
 * Handles a tap on the sticker detail's progress bar, choosing the action by the package's
 * downloaded state.
 */
package com.dravorio;

import android.app.Activity;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

/**
 * The sticker detail's bar: downloads the package, or once it is installed, uses it (the screen
 * closes with RESULT_OK).
 */
public class StickerDownloadClickListener implements ProgressBarListener {

    private final StoreStickersDetailActivity activity;

    public StickerDownloadClickListener(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickProgressBar() {
        // An installed package closes the screen with RESULT_OK for the caller; otherwise a
        // download starts for the id the activity reports.
        if (activity.stickerItem.isDownLoaded()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.downloadSticker(StoreStickersDetailActivity.getStickerId(activity));
        }
    }
}
