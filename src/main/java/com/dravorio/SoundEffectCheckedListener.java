/*
 * A SwitchSetting for the sound effects switch, stored under pref_key_camera_sound_effects and off
 * by default.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the sound effects switch of the settings screen.
 */
public class SoundEffectCheckedListener extends SwitchSetting {

    public SoundEffectCheckedListener(Activity activity) {
        super("pref_key_camera_sound_effects", false);
    }
}
