/*
 * Shows one DownloadTask's progress on the detail screen's progress bar view. Success and failure
 * both end by asking the activity to refresh its download status. A failure also logs the task's
 * path with the error and shows a toast.
 */
package com.dravorio;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.StoreStickersDetailActivity;

/**
 * Shows a sticker package's download on its detail screen's bar, and the finished state once it
 * is installed.
 */
public class StickerDownloadCallback implements DownloadManager.Callback {

    private final StoreStickersDetailActivity activity;
    private final DownloadTask task;

    public StickerDownloadCallback(StoreStickersDetailActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onStart() {
        // The status switches to STARTING before any percent arrives.
        activity.progressBarView.setStatus(DownloadStatus.STARTING);
    }

    @Override
    public void onProgress(int percent) {
        activity.progressBarView.setProgressPercent(percent);
    }

    @Override
    public void onSuccess() {
        StoreStickersDetailActivity.refreshDownloadStatus(activity);
    }

    @Override
    public void onFail(String error) {
        LogUtil.debug("download of " + task.getPath() + " failed: " + error);
        // Refreshing runs before the toast, so the bar shows the activity's current state while
        // the message is shown.
        StoreStickersDetailActivity.refreshDownloadStatus(activity);
        ToastUtils.show(activity, activity.getString(R.string.store_download_failed));
    }
}
