/*
 * Holds the mirror switch, keyed "pref_key_mirror" and given false, and reads it through the
 * shared SWITCH.
 */
package com.dravorio;

/**
 * Mirror: photos from the front camera are saved mirrored, as the preview shows them, when this is on.
 */
public class MirrorSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_mirror", false);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
