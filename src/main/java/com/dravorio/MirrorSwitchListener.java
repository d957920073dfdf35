/*
 * Builds its switch from MirrorSetting.SWITCH, the same one MirrorSetting.isEnabled reads.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the mirror switch of the settings screen.
 */
public class MirrorSwitchListener extends SwitchSetting {

    public MirrorSwitchListener(Activity activity) {
        super(MirrorSetting.SWITCH);
    }
}
