/*
 * Click handler for the sticker detail's share button: it calls Share.shareMorePlatform with the
 * detail activity, creating a new Share on each click.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.beans.Share;

/**
 * The sticker detail's share button: opens the share chooser.
 */
public class StickerShareClickListener implements View.OnClickListener {

    private final StoreStickersDetailActivity activity;

    public StickerShareClickListener(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Share().shareMorePlatform(activity);
    }
}
