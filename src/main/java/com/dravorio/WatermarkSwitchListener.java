/*
 * Copies the key and default of WatermarkSetting.SWITCH, so the settings switch writes the
 * preference that WatermarkSetting reads.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the watermark switch of the settings screen.
 */
public class WatermarkSwitchListener extends SwitchSetting {

    public WatermarkSwitchListener(Activity activity) {
        super(WatermarkSetting.SWITCH);
    }
}
