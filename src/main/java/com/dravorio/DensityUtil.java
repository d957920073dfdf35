/*
 * Static helpers that read the display metrics of a context or an activity.
 */
package com.dravorio;

import android.app.Activity;
import android.content.Context;

/**
 * Converts dp to pixels and reads the display's size and rotation.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: at density 1.5, 10dp gives 15
        // and 3dp gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The display's rotation in degrees (0, 90, 180, 270). */
    public static int getDisplayRotation(Activity activity) {
        // getRotation returns 0 to 3 quarter turns, and multiplying by 90 gives degrees, so 3
        // becomes 270.
        return activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }
}
