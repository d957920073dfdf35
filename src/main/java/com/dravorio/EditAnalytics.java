/*
 * Logs editor steps to the Android log under the tag EditAnalytics: init writes one fixed line,
 * and trace writes all its steps as one list.
 */
package com.dravorio;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the editor's step analytics, which are not rebuilt here: it only logs each step.
 */
public class EditAnalytics {

    public static void init() {
        Log.i("EditAnalytics", "init");
    }

    /**
     * The steps are varargs, so trace("a", "b") logs "[a, b]" and a call with no steps logs "[]".
     */
    public static void trace(String... steps) {
        Log.i("EditAnalytics", Arrays.toString(steps));
    }
}
