package com.dravorio;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Saves the edit overlay's photo.
 */
public class SaveBitmapTask implements Runnable {

    private final EditPictureView view;

    public SaveBitmapTask(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.saveImage();
    }
}
