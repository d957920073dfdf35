/*
 * Stores the notify toggle under "toggle_notify" through ToggleManager.
 */
package com.dravorio;

/**
 * The notify toggle chosen in the first-launch guide, stored in the preferences.
 */
public class NotifyToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_notify", enabled);
    }
}
