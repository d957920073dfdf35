/*
 * Saves StickerFragment's shared current bitmap to disk, then signals the edit view.
 * SaveBitmapTask reuses save as well. The finish state is dispatched even when saving fails, and
 * in that case the pending path is left unchanged.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Bitmap;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the edited photo as a JPEG into the photo folder, then tells the host the save finished.
 */
public class RenderOriginObserver implements Runnable {

    private final EditPictureView view;

    public RenderOriginObserver(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        String path = save(view.getContext());
        if (path != null) EditPictureView.setPendingPath(view, path);
        // Runs on both outcomes, so the host always leaves its saving state.
        view.dispatchEditState(EditState.EDITSVAEFINISH);
    }

    /**
     * Writes the shared photo as a JPEG at the chosen quality into the photo folder; returns its
     * path, or null when that fails.
     */
    public static String save(Context context) {
        // If the folder cannot be made, opening the stream throws FileNotFoundException, which is
        // an IOException, so save returns null.
        File dir = new File(EditPictureView.storageDir);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both paths, and a failure while closing is
        // caught the same way as a failure while writing.
        try (OutputStream out = new FileOutputStream(file)) {
            StickerFragment.currentBitmap.compress(Bitmap.CompressFormat.JPEG,
                PictureQualityUtil.getQuality(context), out);
            return file.getPath();
        } catch (IOException e) {
            LogUtil.debug("save failed: " + e);
            return null;
        }
    }
}
