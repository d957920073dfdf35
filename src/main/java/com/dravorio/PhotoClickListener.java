/*
 * Click handler whose mode is chosen by the constructor. Bound to a PhotoCard, it opens the card's
 * saved file in an external viewer. Bound to a PuzzlePhotoView, it forwards the click to that
 * view's long-click listener with the view's bounds, photo path and loaded flag.
 */
package com.dravorio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

import java.io.File;

public class PhotoClickListener implements View.OnClickListener {

    final PuzzlePhotoView view;
    private PhotoCard card;

    PhotoClickListener(PuzzlePhotoView view) {
        this.view = view;
    }

    /** On the result page a click opens the saved photo in a viewer. */
    public PhotoClickListener(PhotoCard card) {
        this.view = null;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        if (card != null) {
            try {
                // NEW_TASK lets the start work when card.context is not an Activity. Any failure,
                // such as no app handling image/jpeg, is printed rather than thrown.
                card.context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(card.data.path)), "image/jpeg")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return;
        }
        // Here this.view is the PuzzlePhotoView, not the clicked View parameter; with no listener
        // set, the click does nothing.
        if (this.view.longClickListener != null) {
            this.view.longClickListener.onLongClick(
                this.view.bounds,
                this.view.photoPath,
                this.view.loaded);
        }
    }
}
