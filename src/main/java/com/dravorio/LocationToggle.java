/*
 * Stores the location toggle under "toggle_location" through ToggleManager.
 */
package com.dravorio;

/**
 * The location toggle chosen in the first-launch guide, stored in the preferences.
 */
public class LocationToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_location", enabled);
    }
}
