/*
 * Broadcast receiver that refreshes the font detail's progress bar on each intent it receives;
 * which actions reach it depends on how it is registered.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

/**
 * Refreshes the font detail's bar when a package is installed.
 */
public class FontDetailReceiver extends BroadcastReceiver {

    private final StoreFontDetailActivity activity;

    public FontDetailReceiver(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, so every broadcast that arrives triggers a refresh.
        StoreFontDetailActivity.refreshProgressView(activity);
    }
}
