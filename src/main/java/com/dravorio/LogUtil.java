/*
 * Sends every debug message under the "Camera" tag.
 */
package com.dravorio;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtil {

    public static void debug(String message) {
        Log.d("Camera", message);
    }
}
