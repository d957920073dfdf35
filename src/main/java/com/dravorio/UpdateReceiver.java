/*
 * On any broadcast it receives, refreshes the camera fragment's bottom bar when that bar exists.
 * The intent's action and extras are not read, so the filter used at registration decides which
 * broadcasts count.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * "action_update_view": the installed stickers changed, so the camera's panels reload.
 */
public class UpdateReceiver extends BroadcastReceiver {

    private final CameraFragment fragment;

    public UpdateReceiver(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.mCameraBottomBar != null) fragment.mCameraBottomBar.refresh();
    }
}
