/*
 * On click, asks the layout for its highlighted piece view and its reselect listener. When both
 * exist, it reports the bound piece's index.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.puzz.PuzzLayout;

/**
 * The reselect button asks for a new photo for the highlighted piece.
 */
public class ReselectClickListener implements View.OnClickListener {

    private final PuzzLayout layout;

    public ReselectClickListener(PuzzLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        PuzzlePieceView piece = PuzzLayout.getHighlightedPiece(layout);
        OnReselectButtonClickListener listener = PuzzLayout.getReselectListener(layout);
        // If either one is null, the click does nothing.
        if (piece != null && listener != null) {
            listener.onReselectButtonClick(piece.getBindPiece().getIndex());
        }
    }
}
