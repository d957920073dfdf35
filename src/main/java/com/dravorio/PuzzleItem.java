/*
 * One puzzle cell: where it sits, which layer fills it and that layer's kind.
 */
package com.dravorio;

import android.graphics.Rect;

public class PuzzleItem {

    public Rect bounds;
    public PuzzleLayer layer;
    public int index;
    public LayerType type;
}
