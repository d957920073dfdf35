/*
 * Maps one task's download events onto the detail screen's bar: start sets STARTING, progress
 * passes on the percent, and success or failure refreshes the bar from the current state. The task
 * is kept only to name its path in the failure log.
 */
package com.dravorio;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

/**
 * Shows a font package's download on its detail screen's bar, and the finished state once it is
 * installed.
 */
public class FontDownloadCallback implements DownloadManager.Callback {

    private final StoreFontDetailActivity activity;
    private final DownloadTask task;

    public FontDownloadCallback(StoreFontDetailActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onStart() {
        activity.mDownLoadBottomProgress.setStatus(DownloadStatus.STARTING);
    }

    @Override
    public void onProgress(int percent) {
        // The percent is passed through unchanged; its range is whatever the download manager
        // reports.
        activity.mDownLoadBottomProgress.setProgressPercent(percent);
    }

    @Override
    public void onSuccess() {
        StoreFontDetailActivity.refreshProgressView(activity);
    }

    @Override
    public void onFail(String error) {
        LogUtil.debug("download of " + task.getPath() + " failed: " + error);
        StoreFontDetailActivity.refreshProgressView(activity);
        // The bar is refreshed before the toast, so it has already left the download state when
        // the message appears.
        ToastUtils.show(activity, activity.getString(R.string.store_download_failed));
    }
}
