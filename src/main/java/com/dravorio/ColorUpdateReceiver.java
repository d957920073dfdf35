/*
 * Refreshes the detail screen's download button on every broadcast it receives and ignores the
 * intent's contents.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;

/**
 * A colour's state changed elsewhere: the detail screen shows its button anew.
 */
public class ColorUpdateReceiver extends BroadcastReceiver {

    private final StoreColorDetailActivity activity;

    public ColorUpdateReceiver(StoreColorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Which broadcasts arrive depends on the filter used when this receiver is registered.
        StoreColorDetailActivity.updateDownloadButton(activity);
    }
}
