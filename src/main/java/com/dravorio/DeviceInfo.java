/*
 * Static readers of locale, display and telephony values.
 */
package com.dravorio;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Facts about the device that requests carry: language, screen resolution, network country.
 */
public class DeviceInfo {

    public static String getLanguage() {
        // Returns a code such as "en" and follows the default locale at the time of the call.
        return Locale.getDefault().getLanguage();
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first and follows the current orientation, for example "1080x1920".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The country code of the mobile network, empty without one. */
    public static String getGeo(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty string, and the ISO code, such as "us", can
        // also be empty when there is no network.
        return telephony == null ? "" : telephony.getNetworkCountryIso();
    }
}
