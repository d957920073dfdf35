/*
 * Closes the style picker, either on its own or after broadcasting the chosen style number, as the
 * "action" intent, to the app's own package.
 */
package com.dravorio;

import android.content.Intent;

import com.drarerix.camera.widgets.setting.MaskActivity;

import app.AppContextProvider;

/**
 * The style picker's clicks: its back image closes it; a chosen style is told to the settings
 * screen by the "action" broadcast, and the picker closes.
 */
public class MaskClickHandler {

    /** The chosen style: 1 to 19 for the picker's images, 0 for none. */
    public static final String EXTRA_STYLE = "style";

    public static void handleClick(MaskActivity activity) {
        activity.finish();
    }

    public static void chooseStyle(MaskActivity activity, int style) {
        // Sets the picker's app context from AppContextProvider only when none is held yet, then
        // reads it back for the broadcast.
        if (MaskActivity.getAppContext(activity) == null) {
            MaskActivity.setAppContext(activity, AppContextProvider.getInstance());
        }
        AppContextProvider appContext = MaskActivity.getAppContext(activity);
        // setPackage keeps the broadcast inside this app's package, and the picker finishes right
        // after sending it.
        appContext.sendBroadcast(new Intent("action").setPackage(appContext.getPackageName()).putExtra(EXTRA_STYLE, style));
        activity.finish();
    }
}
