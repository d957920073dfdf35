package com.dravorio;

import android.app.Activity;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

import java.io.File;

/**
 * Clear-cache row: deletes the app's cached files (downloaded images, network cache).
 */
public class SettingsK2ClickListener implements View.OnClickListener {

    private final Activity activity;

    public SettingsK2ClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        delete(activity.getCacheDir());
        ToastUtils.show(activity, activity.getString(R.string.settings_cache_cleared));
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
                file.delete();
            }
        }
    }
}
