/*
 * Forwards each rotation of the crop image view to PhotoCropActivity.setRotateAngleOf, so the
 * activity can show the current angle as the image turns.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.ucrop.view.GestureCropImageView;

/**
 * Shows the crop image's angle.
 */
public class TransformImageListener implements GestureCropImageView.TransformImageListener {

    private final PhotoCropActivity activity;

    public TransformImageListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotate(float angle) {
        PhotoCropActivity.setRotateAngleOf(activity, angle);
    }
}
