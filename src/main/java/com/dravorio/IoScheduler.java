/*
 * Shares one single-thread executor, so file tasks run one at a time in the order they are
 * submitted.
 */
package com.dravorio;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread for file work.
 */
public class IoScheduler {

    private static final Executor IO = Executors.newSingleThreadExecutor();

    public static Executor get() {
        return IO;
    }
}
