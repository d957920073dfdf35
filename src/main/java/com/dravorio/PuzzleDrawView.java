/*
 * Fills a puzzle cell with one solid color. setSize takes the size from the item's bounds and the
 * color from its ColorLayer. onMeasure then reports that size and onDraw paints the color.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class PuzzleDrawView extends View implements Sizable {

    private ColorLayer layer;
    private Point size;

    public PuzzleDrawView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(layer.colorValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints; setSize must run before the first measure, since size
        // is null until then.
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public void setSize(PuzzleItem item) {
        Rect bounds = item.bounds;
        size = new Point(bounds.width(), bounds.height());
        // A layer of any other type leaves the earlier color in place.
        if (item.layer instanceof ColorLayer) {
            layer = (ColorLayer) item.layer;
        }
        invalidate();
    }
}
