/*
 * Builds its switch from GridSetting.SWITCH, the same one GridSetting.isEnabled reads.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the grid switch of the settings screen.
 */
public class GridSwitchListener extends SwitchSetting {

    public GridSwitchListener(Activity activity) {
        super(GridSetting.SWITCH);
    }
}
