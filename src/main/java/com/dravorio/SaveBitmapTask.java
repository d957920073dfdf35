/*
 * Its mode is chosen by constructor. With a fragment, it saves through RenderOriginObserver.save
 * and launches ResultActivity only when a path comes back. With a view, it delegates to saveImage.
 */
package com.dravorio;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.resultpage.ResultActivity;
import com.drarerix.camera.widgets.EditPictureView;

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
        // The fragment is checked first because the fragment constructor leaves view null.
        if (fragment != null) {
            String path = RenderOriginObserver.save(fragment.getContext());
            if (path != null) ResultActivity.launch(fragment.getActivity(), path, 0);
            return;
        }
        view.saveImage();
    }
}
