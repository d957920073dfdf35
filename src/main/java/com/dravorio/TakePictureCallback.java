/*
 * Receives the captured picture from MagicCameraView and stores a mutable ARGB_8888 copy in
 * StickerFragment.currentBitmap. It then asks the fragment's proxy for DRAWPHOTE and
 * SHOWEDITFRAGMENT in that order, so the stickers are drawn into the shared bitmap before the edit
 * screen opens on it.
 */
package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The picture is taken: it becomes the shared photo, the host turns it upright and draws the
 * stickers and texts over the preview into it (DRAWPHOTE, CameraFragment.captureSticker), and the
 * edit overlay opens with it.
 */
public class TakePictureCallback implements MagicCameraView.PictureCallback {

    private final CameraFragment fragment;

    /** degree: the turn the picture needs, which captureSticker works out when it turns it. */
    public TakePictureCallback(CameraFragment fragment, int degree) {
        this.fragment = fragment;
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        // The copy is mutable (true), which drawing into it requires; the picture passed in is
        // left as it is.
        StickerFragment.currentBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
        fragment.getProxy().handleAction(EditState.DRAWPHOTE);
        fragment.getProxy().handleAction(EditState.SHOWEDITFRAGMENT);
    }
}
