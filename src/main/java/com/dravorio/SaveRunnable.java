/*
 * Runs off the main thread. It captures the poster view if there is one and writes the activity's
 * bitmap as a quality-95 JPEG into the public Pictures folder. It records the resulting path on
 * the activity, then switches to the UI thread to hide the loading state and open the result page.
 * currentPath is the hand-off between the two threads.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.resultpage.ResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the poster view, or else the collage bitmap already handed in, as a JPEG under
 * Pictures/Collage named by the save's result id, then opens the result page.
 */
public class SaveRunnable implements Runnable {

    private final SimplePosterActivity activity;

    public SaveRunnable(SimplePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View posterView = SimplePosterActivity.getPosterView(activity);
        if (posterView != null) {
            // The capture replaces any collage bitmap already set; without a poster view, the
            // bitmap already set is saved.
            SimplePosterActivity.setBitmap(activity, SimplePosterActivity.captureViewOf(activity, posterView));
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Collage");
        folder.mkdirs();
        // A later save with the same resultId overwrites this file.
        File file = new File(folder, "collage_" + activity.resultId + ".jpg");
        // A poster of zero size gives no picture: nothing is written and no result page opens.
        Bitmap bitmap = SimplePosterActivity.getBitmap(activity);
        // Cleared before writing, so a failed write never reopens the path from an earlier save.
        SimplePosterActivity.setCurrentPath(activity, null);
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                SimplePosterActivity.setCurrentPath(activity, file.getPath());
            } catch (IOException e) {
                LogUtil.debug("collage not saved: " + e);
            }
        }
        // The loading state is hidden on every path, including failed or skipped writes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mClvSimpleposter.hideLoading();
                String path = SimplePosterActivity.getCurrentPath(activity);
                if (path != null) {
                    ResultActivity.launch(activity, path, 1);
                }
            }
        });
    }
}
