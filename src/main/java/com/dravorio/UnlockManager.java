/*
 * Keeps the unlocked colour ids as one comma-joined string under unlocked_colors. getUnlockedIds
 * splits and parses that string into a new set on each call, and unlock reads that set, adds the
 * id and writes it back. With "3,7" saved, unlock(9) stores the three ids in the set's order, and
 * unlocking 7 again changes nothing.
 */
package com.dravorio;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.AppContextProvider;

/**
 * The ids of the store colours unlocked by watching an ad, kept in the preferences.
 */
public class UnlockManager {

    private static final UnlockManager INSTANCE = new UnlockManager();
    private static final String KEY = "unlocked_colors";

    public static UnlockManager getInstance() {
        return INSTANCE;
    }

    public Set<Integer> getUnlockedIds() {
        Set<Integer> ids = new HashSet<>();
        String saved = PreferenceUtil.getString(AppContextProvider.getInstance(), KEY, "");
        for (String id : TextUtils.split(saved, ",")) {
            // A part that is not an integer throws NumberFormatException.
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    public void unlock(int id) {
        Set<Integer> ids = getUnlockedIds();
        ids.add(id);
        PreferenceUtil.putString(AppContextProvider.getInstance(), KEY, TextUtils.join(",", ids));
    }
}
