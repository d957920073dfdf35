/*
 * Runs once the camera view reports that it is prepared, and reads the view's current drawable to
 * size the overlay.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The preview is ready: touches on it go to the touch helper (pinch zoom) and the focus view, the
 * sticker overlay gets a clear layer the size of the camera's frame, and the camera focuses the centre.
 */
public class CameraPrepareListener implements MagicCameraView.OnCameraPrepareListener {

    private final CameraFragment fragment;

    public CameraPrepareListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraPrepared() {
        fragment.mFocusView.setOnTouchListener(CameraFragment.getTouchHelper(fragment));
        // The camera view's drawable must be a BitmapDrawable, and its bitmap supplies only the
        // width and height.
        Bitmap frame = ((BitmapDrawable) fragment.mMagicCameraView.getDrawable()).getBitmap();
        // A new ARGB_8888 bitmap starts with every pixel transparent, so a 1080×1440 frame gives a
        // blank 1080×1440 overlay layer.
        fragment.overlayView.setPhotoView(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
                Bitmap.Config.ARGB_8888));
        // Focus runs last, after touch handling and the overlay are in place.
        fragment.focusCenter();
    }
}
