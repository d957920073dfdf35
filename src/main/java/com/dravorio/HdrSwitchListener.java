/*
 * Builds its switch from HdrSetting.SWITCH, the same one HdrSetting.isEnabled reads.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the HDR switch of the settings screen.
 */
public class HdrSwitchListener extends SwitchSetting {

    public HdrSwitchListener(Activity activity) {
        super(HdrSetting.SWITCH);
    }
}
