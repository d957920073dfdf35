/*
 * Defines a two-step job: doInBackground runs on a worker thread, then onFinish runs on the main
 * thread.
 */
package com.dravorio;

/**
 * Work that PuzzLayout.runAsync runs off the main thread, then finishes on it.
 */
public interface PuzzleTask {
    void doInBackground();

    void onFinish();
}
