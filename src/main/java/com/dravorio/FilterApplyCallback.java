/*
 * Receives the bitmap the image view produced with its filter applied, makes it the edit overlay's
 * base photo, and then leaves editing.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.seu.magicfilter.widget.MagicImageView;
import com.drarerix.camera.widgets.EditPictureView;

/**
 * Makes the filtered photo the edit overlay's photo.
 */
public class FilterApplyCallback implements MagicImageView.Callback {

    private final EditPictureView view;

    public FilterApplyCallback(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Stored in the static slot first, so the static bitmap and the shown photo match.
        EditPictureView.setStaticBitmap(bitmap);
        // The filter is cleared before the new bitmap is set, since the bitmap already carries it
        // and keeping it would draw it a second time.
        view.mMagicImageView.setFilter(null);
        view.mMagicImageView.setBitmap(bitmap, ScaleMode.CENTER_INSIDE);
        view.overlayView.setPhotoView(bitmap);
        // Editing ends last, once the image view and the overlay both hold the new bitmap.
        EditPictureView.setEditing(view, false);
    }
}
