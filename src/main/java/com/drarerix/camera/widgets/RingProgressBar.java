/*
 * Stores a download state and a percent, redrawing on each change. The arc is drawn only while the
 * state is 1; any other state leaves the view blank.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress as a ring that fills clockwise; it shows only while downloading (state 1).
 */
public class RingProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int downloadState;
    private int progress;

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp converted to pixels by the screen density, e.g. 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF4081);
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (downloadState != 1) return;
        // Inset by the stroke width so the stroke stays inside the view.
        float inset = paint.getStrokeWidth();
        RectF ring = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        // Runs from twelve o'clock clockwise. The 360f keeps the maths in float, so 33 percent
        // gives 118.8 degrees rather than a truncated integer.
        canvas.drawArc(ring, -90, 360f * progress / 100, false, paint);
    }
}
