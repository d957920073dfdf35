/*
 * Holds the data for one collage cell; the views read and write its public fields directly. size
 * always mirrors rect's width and height, and both the constructor and scale keep the two in step.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * One cell of a collage: its rect in the layout, its photo and the photo's path (info). index is
 * the photo's place in the picked list; it moves with the photo when two pieces swap.
 */
public class PuzzlePiece {

    public Bitmap bitmap;
    /** 0 is a plain rectangle, the only shape the collage templates use. */
    public int shape;
    public Point size;
    public Rect rect;
    /** An outline drawn under the piece; null for rectangles. */
    public Path path;
    public int index;
    private String info;

    public PuzzlePiece(Bitmap bitmap, Rect rect, String info) {
        this.bitmap = bitmap;
        this.rect = rect;
        this.size = new Point(rect.width(), rect.height());
        this.info = info;
    }

    /**
     * A new Region is built from the current rect on each call, so hit-tests follow any later
     * scale.
     */
    public Region getRegion() {
        return new Region(rect);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Every edge is scaled about the layout origin and rounded on its own. For example, left 100
     * and right 300 with scaleX 0.5 give 50 and 150, so size.x becomes 100.
     */
    public void scale(float scaleX, float scaleY) {
        rect = new Rect(Math.round(rect.left * scaleX), Math.round(rect.top * scaleY),
            Math.round(rect.right * scaleX), Math.round(rect.bottom * scaleY));
        size = new Point(rect.width(), rect.height());
    }
}
