/*
 * Stores the mic toggle under "toggle_mic" through ToggleManager.
 */
package com.dravorio;

/**
 * The mic toggle chosen in the first-launch guide, stored in the preferences.
 */
public class MicToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_mic", enabled);
    }
}
