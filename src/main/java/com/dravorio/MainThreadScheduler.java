/*
 * Wraps a main-looper Handler as an Executor, so code that takes an Executor can run work on the
 * UI thread.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread.
 */
public class MainThreadScheduler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Always posts, so a task sent from the main thread still waits its turn in the queue.
            MAIN.post(command);
        }
    };

    public static Executor get() {
        return EXECUTOR;
    }
}
