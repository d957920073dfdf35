/*
 * Takes the bitmap a MagicImageView hands back and makes it the sticker editor's current photo,
 * both in the image view and under the overlay.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.seu.magicfilter.widget.MagicImageView;

/**
 * Makes the filtered photo the editor's photo.
 */
public class MagicImageCallback implements MagicImageView.Callback {

    private final StickerFragment fragment;

    public MagicImageCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        StickerFragment.setCurrentBitmap(bitmap);
        // The filter is cleared before the bitmap is set, so no earlier filter is left on the
        // image view when it shows the bitmap.
        fragment.mMagicImageView.setFilter(null);
        fragment.mMagicImageView.setBitmap(bitmap, ScaleMode.CENTER_INSIDE);
        fragment.overlayView.setPhotoView(bitmap);
    }
}
