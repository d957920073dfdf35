/*
 * Broadcast receiver tied to one sticker detail activity. Any broadcast it receives, whatever the
 * intent holds, makes that activity refresh its download status.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

/**
 * Refreshes the sticker detail's bar when a package is installed.
 */
public class StickerUpdateReceiver extends BroadcastReceiver {

    private final StoreStickersDetailActivity activity;

    public StickerUpdateReceiver(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StoreStickersDetailActivity.refreshDownloadStatus(activity);
    }
}
