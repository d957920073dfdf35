package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The picture is taken: the stickers and texts over the preview are drawn into it, it is turned
 * upright, and it becomes the photo that the edit overlay opens with.
 */
public class TakePictureCallback implements MagicCameraView.PictureCallback {

    private final CameraFragment fragment;
    private final int degree;

    public TakePictureCallback(CameraFragment fragment, int degree) {
        this.fragment = fragment;
        this.degree = degree;
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        Bitmap photo = picture.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap overlay = fragment.overlayView.getResultBitmap();
        if (overlay != null) {
            new Canvas(photo).drawBitmap(overlay, null, new Rect(0, 0, photo.getWidth(), photo.getHeight()), null);
        }
        StickerFragment.currentBitmap = BitmapUtil.rotate(degree, photo);
        fragment.getProxy().handleAction(EditState.SHOWEDITFRAGMENT);
    }
}
