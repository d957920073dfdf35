/*
 * Holds the shutter sound switch, stored under pref_key_shutter_sound and on by default; isEnabled
 * reads it through SWITCH.
 */
package com.dravorio;

/**
 * Shutter sound: the camera plays its shutter sound on capture when this is on.
 */
public class ShutterSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_shutter_sound", true);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
