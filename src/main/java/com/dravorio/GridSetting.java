/*
 * Holds the grid switch, keyed "pref_key_grid" and given false, and reads whether it is on through
 * that one shared SWITCH.
 */
package com.dravorio;

/**
 * Grid: the camera draws grid lines over its preview when this is on.
 */
public class GridSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_grid", false);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
