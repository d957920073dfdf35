/*
 * Stores the storage toggle choice under toggle_storage through ToggleManager.
 */
package com.dravorio;

/**
 * The storage toggle chosen in the first-launch guide, stored in the preferences.
 */
public class StorageToggle {

    public static void setEnabled(boolean enabled) {
        ToggleManager.store("toggle_storage", enabled);
    }
}
