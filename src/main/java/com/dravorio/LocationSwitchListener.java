/*
 * Builds its switch from LocationSetting.SWITCH, the same one LocationSetting.isEnabled reads.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the location switch of the settings screen.
 */
public class LocationSwitchListener extends SwitchSetting {

    public LocationSwitchListener(Activity activity) {
        super(LocationSetting.SWITCH);
    }
}
