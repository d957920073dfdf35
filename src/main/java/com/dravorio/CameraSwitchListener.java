/*
 * Builds on the single CameraSetting instance returned by CameraSetting.getInstance.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Stores the front camera switch of the settings screen.
 */
public class CameraSwitchListener extends SwitchSetting {

    public CameraSwitchListener(Activity activity) {
        super(CameraSetting.getInstance());
    }
}
