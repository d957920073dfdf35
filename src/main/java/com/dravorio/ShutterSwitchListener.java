/*
 * A SwitchSetting for the shutter sound, constructed from ShutterSetting.SWITCH.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the shutter sound switch of the settings screen.
 */
public class ShutterSwitchListener extends SwitchSetting {

    public ShutterSwitchListener(Activity activity) {
        super(ShutterSetting.SWITCH);
    }
}
