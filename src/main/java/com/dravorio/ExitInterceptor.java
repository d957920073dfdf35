/*
 * Decides whether back shows an exit page: show runs its callback at once, and release does
 * nothing.
 */
package com.dravorio;

/**
 * Stand-in for the exit ad, which is not rebuilt here: it never asks to show, so back leaves.
 */
public class ExitInterceptor {

    public static boolean shouldShow() {
        return false;
    }

    public static void show(ExitCallback callback) {
        // Runs the callback on the calling thread before returning, so the screen finishes during
        // this call.
        callback.run();
    }

    public static void release() {
    }
}
