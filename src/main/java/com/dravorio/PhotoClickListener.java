package com.dravorio;

import android.view.View;

/**
 * Forwards a click to the view's long-click listener, with the view's bounds, photo path and
 * loaded flag.
 */
class PhotoClickListener implements View.OnClickListener {

    final PuzzlePhotoView view;

    PhotoClickListener(PuzzlePhotoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.longClickListener != null) {
            this.view.longClickListener.onLongClick(
                this.view.bounds,
                this.view.photoPath,
                this.view.loaded);
        }
    }
}
