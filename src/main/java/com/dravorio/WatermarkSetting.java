/*
 * Holds the single SwitchSetting for pref_key_watermark, off by default; isEnabled reads the
 * preference on every call.
 */
package com.dravorio;

/**
 * Watermark: the app's logo is drawn on saved photos when this is on.
 */
public class WatermarkSetting {

    public static final SwitchSetting SWITCH = new SwitchSetting("pref_key_watermark", false);

    public static boolean isEnabled() {
        return SWITCH.isEnabled();
    }
}
