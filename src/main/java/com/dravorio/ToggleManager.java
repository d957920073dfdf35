/*
 * Writes booleans to the default preferences: setEnabled stores the master switch under
 * toggle_all, and the package-visible store() writes under any key given.
 */
package com.dravorio;

import app.AppContextProvider;

/**
 * The master switch of the first-launch guide; each permission toggle stores its own choice too.
 */
public class ToggleManager {

    private static final ToggleManager INSTANCE = new ToggleManager();

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        store("toggle_all", enabled);
    }

    static void store(String key, boolean enabled) {
        PreferenceUtil.putBoolean(AppContextProvider.getInstance(), key, enabled);
    }
}
