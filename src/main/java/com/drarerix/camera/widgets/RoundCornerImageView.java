/*
 * Rebuilds a rounded-rectangle clip path on each draw from the current size and lets ImageView
 * draw the image inside it. Type 0 uses radius as the corner radius; any other type uses half the
 * shorter side, which turns a square view into a circle.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image clipped to a rounded rectangle (type 0) or to a circle (any other type).
 */
public class RoundCornerImageView extends ImageView {

    private final Path clip = new Path();
    private float radius;
    private int type;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default corner radius is 6 dp in pixels; setRadius takes a pixel value.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = type == 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        // A 200x100 view of another type gets radius 50, so its ends become half circles.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        // save and restore limit the clip to the image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
