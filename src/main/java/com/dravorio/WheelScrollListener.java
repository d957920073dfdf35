/*
 * Adds each scroll delta of the wheel to the crop image's rotation through postRotate, so the
 * angle builds up across scrolls instead of being set to a position.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Turns the crop image as the wheel scrolls.
 */
public class WheelScrollListener implements HorizontalProgressWheelView.ScrollingListener {

    private final PhotoCropActivity activity;

    public WheelScrollListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(float delta) {
        PhotoCropActivity.getCropImageView(activity).postRotate(delta);
    }
}
