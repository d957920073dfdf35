/*
 * Draws a progress ring whose sweep follows setProgress. Once complete() is called it adds a tick
 * inside the ring and tells the registered ProcessStateListener, a single time. Both setters only
 * store the value and invalidate, so all the geometry is worked out in onDraw from the current
 * size.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravorio.ProcessStateListener;

/**
 * A ring that fills with the progress (0 to 100) and shows a tick once complete.
 */
public class CompleteProcessView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Percent, 0 to 100, and not clamped here.
     */
    private float progress;
    private boolean complete;
    private ProcessStateListener mIProcessState;

    public CompleteProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(253, 23, 157));
    }

    public void setmIProcessState(ProcessStateListener listener) {
        mIProcessState = listener;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void complete() {
        // The flag makes completion one-shot: later calls neither redraw nor notify again, and
        // nothing here resets it.
        if (!complete) {
            complete = true;
            invalidate();
            if (mIProcessState != null) {
                mIProcessState.onComplete();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width, e.g. 120 px gives 10 px, and the ring is inset by
        // that much on each side.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Starts at -90 degrees (twelve o'clock) and sweeps clockwise 360 * progress / 100
        // degrees, so 25 gives a 90 degree quarter ring.
        canvas.drawArc(ring, -90, 360 * progress / 100, false, paint);
        if (complete) {
            Path tick = new Path();
            // The tick's three points are fractions of the view size, so it scales with the view
            // and uses the ring's stroke.
            tick.moveTo(getWidth() * 0.3f, getHeight() * 0.5f);
            tick.lineTo(getWidth() * 0.45f, getHeight() * 0.65f);
            tick.lineTo(getWidth() * 0.7f, getHeight() * 0.35f);
            canvas.drawPath(tick, paint);
        }
    }
}
