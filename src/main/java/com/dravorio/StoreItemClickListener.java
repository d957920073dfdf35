/*
 * Handles a tap on a store poster cell. It finds the item through the clicked view's parent
 * RecyclerView, logs the tap, and opens PhotoSelectActivity in FROM_POSTER mode for that id. A
 * downloaded item opens at once; otherwise the picker opens only after DownloadManager reports
 * success for the item's zip, and a failed download shows a toast instead.
 */
package com.dravorio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * A tap on a poster: its template package is downloaded unless installed, then the photo picker
 * opens for that poster.
 */
public class StoreItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StorePosterCategoryListActivity activity;

    public StoreItemClickListener(StorePosterCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view must be a direct child of the RecyclerView, or the cast of its parent
        // fails.
        BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        final StoreItemBean item = (StoreItemBean) adapter.getItem(position);
        // Logged before the download check, so every tap counts, downloaded or not.
        EventTracker.getInstance().trackEvent("store_poster_item", String.valueOf(item.getId()));
        if (item.isDownLoaded()) {
            PhotoSelectActivity.launch(activity, PhotoSelectActivity.FROM_POSTER, item.getId());
            return;
        }
        // For id 12 the key is "poster/12.zip", which also gives the local file through
        // FileUtil.getFilePath.
        String path = "poster/" + item.getId() + ".zip";
        DownloadManager.getInstance().download(path, 3, FileUtil.getFilePath(path),
            new DownloadTask(path, item.getZipUrl(), item.getFileMd5(), item.getFileLength(), 0, 0), false, false,
            new DownloadManager.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int percent) {
                }

                @Override
                public void onSuccess() {
                    // Runs only after the download completes, so the picker opens with the package
                    // present.
                    PhotoSelectActivity.launch(activity, PhotoSelectActivity.FROM_POSTER, item.getId());
                }

                @Override
                public void onFail(String error) {
                    ToastUtils.show(activity, activity.getString(R.string.store_download_failed));
                }
            });
    }
}
