package com.dravorio;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.resultpage.ResultActivity;
import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the edit overlay's photo; in the photo editor screen (StickerFragment) it writes the
 * edited photo as a JPEG and opens the result page.
 */
public class SaveBitmapTask implements Runnable {

    private final EditPictureView view;
    private StickerFragment fragment;

    public SaveBitmapTask(EditPictureView view) {
        this.view = view;
    }

    public SaveBitmapTask(StickerFragment fragment) {
        this.view = null;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment != null) {
            File dir = new File(EditPictureView.storageDir);
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                StickerFragment.currentBitmap.compress(Bitmap.CompressFormat.JPEG,
                    PictureQualityUtil.getQuality(fragment.getContext()), out);
                ResultActivity.launch(fragment.getActivity(), file.getPath(), 0);
            } catch (IOException e) {
                LogUtil.debug("save failed: " + e);
            }
            return;
        }
        view.saveImage();
    }
}
