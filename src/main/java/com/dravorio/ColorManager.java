/*
 * A singleton that stores the id as a string under "selected_color", for example 12 as "12".
 */
package com.dravorio;

import app.AppContextProvider;

/**
 * Keeps the id of the selected colour item in the preferences.
 */
public class ColorManager {

    private static final ColorManager INSTANCE = new ColorManager();

    public static ColorManager getInstance() {
        return INSTANCE;
    }

    public void setSelectedColor(int id) {
        // Uses the app-wide context, so it works without an activity.
        PreferenceUtil.putString(AppContextProvider.getInstance(), "selected_color", String.valueOf(id));
    }
}
