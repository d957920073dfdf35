/*
 * Empties the app's cache directory and confirms with a toast.
 */
package com.dravorio;

import android.app.Activity;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

import java.io.File;

/**
 * Clear-cache row: deletes the app's cached files (downloaded images, network cache).
 */
public class ClearCacheRowClickListener implements View.OnClickListener {

    private final Activity activity;

    public ClearCacheRowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // listFiles returns null when the directory is missing or unreadable; then nothing is
        // deleted, but the toast still shows.
        File[] files = activity.getCacheDir().listFiles();
        if (files != null) {
            // Only top-level entries are passed, so how subdirectories are handled depends on
            // FileUtil.delete.
            for (File file : files) FileUtil.delete(file);
        }
        ToastUtils.show(activity, activity.getString(R.string.settings_cache_cleared));
    }
}
