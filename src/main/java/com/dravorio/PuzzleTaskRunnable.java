/*
 * Wraps a PuzzleTask to run on a worker thread. It runs the background step on whatever thread
 * calls run, then posts the finish step and a layout redraw to the main looper.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import com.drarerix.camera.puzz.PuzzLayout;

/**
 * Runs a collage task's work, then hands its finish to the main thread.
 */
public class PuzzleTaskRunnable implements Runnable {

    private final PuzzLayout layout;
    private final PuzzleTask task;

    public PuzzleTaskRunnable(PuzzLayout layout, PuzzleTask task) {
        this.layout = layout;
        this.task = task;
    }

    @Override
    public void run() {
        // If this step throws, nothing is posted and onFinish never runs.
        task.doInBackground();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.onFinish();
                layout.invalidate();
            }
        });
    }
}
