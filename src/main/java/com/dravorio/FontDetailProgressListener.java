/*
 * Decides what a tap on the font detail's bar does, from the loaded item and how the screen was
 * opened: it launches photo picking, returns RESULT_OK or starts the download.
 */
package com.dravorio;

import android.app.Activity;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * The font detail's bar: downloads the font, or once it is installed, uses it (the screen closes
 * with RESULT_OK). Nothing happens before the font has loaded.
 */
public class FontDetailProgressListener implements ProgressBarListener {

    private final StoreFontDetailActivity activity;

    public FontDetailProgressListener(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickProgressBar() {
        StoreItemBean item = StoreFontDetailActivity.getItem(activity);
        // The item is null until the font's data has loaded, so taps before then are ignored.
        if (item == null) {
            return;
        }
        // startFrom -1 is checked only for installed fonts; an installed font with any other
        // startFrom returns to the caller.
        if (item.isDownLoaded() && StoreFontDetailActivity.getStartFrom(activity) == -1) {
            // Opened from the store: "use" picks a photo to edit with the font.
            PhotoSelectActivity.launch(activity, "from_font_store");
        } else if (item.isDownLoaded()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // Downloads by the screen's stored font id.
            StoreFontDetailActivity.downloadFontById(activity, StoreFontDetailActivity.getFontId(activity));
        }
    }
}
