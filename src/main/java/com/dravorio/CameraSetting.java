/*
 * A single switch setting under the key "pref_key_front_camera", off by default.
 */
package com.dravorio;

/**
 * Camera switch: the camera opens with the front camera when this is on.
 */
public class CameraSetting extends SwitchSetting {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only access.
     */
    private static final CameraSetting INSTANCE = new CameraSetting();

    private CameraSetting() {
        super("pref_key_front_camera", false);
    }

    public static CameraSetting getInstance() {
        return INSTANCE;
    }
}
