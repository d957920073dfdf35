/*
 * Binds one boolean preference key, with its default, to a switch. isEnabled reads the current
 * value from PreferenceUtil on every call, and onCheckedChanged writes the switch's new state
 * under the same key and logs a settings_switch event with the key and value. Nothing is cached,
 * so a read right after a change sees it.
 */
package com.dravorio;

import android.widget.CompoundButton;

import app.AppContextProvider;

/**
 * One on/off setting of the settings screen, kept in the default shared preferences. As a switch's
 * change listener it stores the switch's new state.
 */
public class SwitchSetting implements CompoundButton.OnCheckedChangeListener {

    private final String key;
    private final boolean defValue;

    public SwitchSetting(String key, boolean defValue) {
        this.key = key;
        this.defValue = defValue;
    }

    /**
     * Lets a subclass share another setting's key and default, so both read and write the same
     * preference.
     */
    protected SwitchSetting(SwitchSetting setting) {
        this(setting.key, setting.defValue);
    }

    public boolean isEnabled() {
        return PreferenceUtil.getBoolean(AppContextProvider.getInstance(), key, defValue);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PreferenceUtil.putBoolean(AppContextProvider.getInstance(), key, checked);
        EventTracker.getInstance().trackEvent("settings_switch", key, String.valueOf(checked));
    }
}
