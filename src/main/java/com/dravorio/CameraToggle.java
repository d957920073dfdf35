/*
 * Saves the chosen state through ToggleManager under the key "toggle_camera".
 */
package com.dravorio;

/**
 * The camera toggle chosen in the first-launch guide, stored in the preferences.
 */
public class CameraToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_camera", enabled);
    }
}
