/*
 * Gives every cell the same inset on all four sides.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the font grid's cells: half the space on each side of a cell.
 */
public class FontListItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public FontListItemDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halves: space 10 gives 5 per side, so 10 between neighbours and 5 at the edges;
        // an odd 9 gives 4, so 8 between.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
