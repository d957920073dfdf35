/*
 * Keeps the JPEG quality as decimal text in the default preferences and reads it back as an int.
 */
package com.dravorio;

import android.content.Context;

/**
 * The JPEG quality (100, 80 or 60) the camera saves photos with, chosen on the settings screen.
 */
public class PictureQualityUtil {

    private static final String KEY = "pref_key_picture_quality";

    public static int getQuality(Context context) {
        // Defaults to 100 when nothing is stored. The stored text must parse as an integer, and
        // setQuality always writes one.
        return Integer.parseInt(PreferenceUtil.getString(context, KEY, "100"));
    }

    public static void setQuality(Context context, int quality) {
        PreferenceUtil.putString(context, KEY, String.valueOf(quality));
    }
}
