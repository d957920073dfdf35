package com.drarerix.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Replacement for the crop library's angle wheel: a row of ticks; a horizontal drag reports its
 * distance (a tenth of a degree a pixel) to the scrolling listener.
 */
public class HorizontalProgressWheelView extends View {

    /** Told each drag step, in degrees. */
    public interface ScrollingListener {
        /**
         * The crop library's listener also has start and end callbacks around a scroll; this one
         * only gets each step.
         */
        void onScroll(float delta);
    }

    private final Paint paint = new Paint();
    private ScrollingListener listener;
    private float lastX;

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null) {
            listener.onScroll((lastX - event.getX()) / 10f);
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x += 16) {
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, paint);
        }
    }
}
