/*
 * Returns the current display width in pixels, read from the context's resources.
 */
package com.dravorio;

import android.content.Context;

/**
 * Screen metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
