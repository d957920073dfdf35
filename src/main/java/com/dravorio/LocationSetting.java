/*
 * Holds the location switch, keyed "pref_key_location" and given false, and reads it through the
 * shared SWITCH.
 */
package com.dravorio;

/**
 * Location: saved photos carry where they were taken when this is on.
 */
public class LocationSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_location", false);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
