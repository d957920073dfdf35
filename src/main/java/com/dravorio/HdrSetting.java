/*
 * Holds the HDR switch, keyed "pref_key_hdr" and given false, and reads it through the shared
 * SWITCH.
 */
package com.dravorio;

/**
 * HDR: the camera captures in HDR mode when this is on.
 */
public class HdrSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_hdr", false);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
