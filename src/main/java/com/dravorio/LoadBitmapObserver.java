/*
 * Receives a bitmap from BitmapLoader and shows it on an EditPictureView: it becomes the static
 * bitmap and the overlay's photo, and the image view draws it whole.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Makes a loaded image the edit overlay's photo.
 */
public class LoadBitmapObserver implements BitmapLoader.Observer {

    private final EditPictureView view;

    public LoadBitmapObserver(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // A null bitmap leaves the view unchanged.
        if (bitmap == null) return;
        EditPictureView.setStaticBitmap(bitmap);
        view.overlayView.setPhotoView(bitmap);
        view.mMagicImageView.setBitmap(bitmap, ScaleMode.CENTER_INSIDE);
    }
}
