/*
 * Saves the chosen state through ToggleManager under the key "toggle_contacts".
 */
package com.dravorio;

/**
 * The contacts toggle chosen in the first-launch guide, stored in the preferences.
 */
public class ContactsToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_contacts", enabled);
    }
}
