/*
 * Draws a green rounded square where the user taps and reports a fixed-size square around the tap
 * to a FocusListener. Every touch first reports onFocusEnd. A press inside the vertical band
 * between topLimit and bottomLimit then calls showFocusAt, which starts a Rebound spring toward
 * 1.2, and the tap area is passed to onFocusArea. FocusSpringListener and FocusHideRunnable
 * receive this view, and static accessors give them the default size, current size, shared Path
 * and dismiss runnable.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.dravorio.DensityUtil;
import com.dravorio.FocusHideRunnable;
import com.dravorio.FocusListener;
import com.dravorio.FocusSpringListener;

public class FocusView extends View {

    private SpringSystem springSystem;
    private Spring focusSpring;
    private FocusListener focusListener;
    private int defaultSize;
    /**
     * While false, onDraw paints nothing; showFocusAt sets it and hideFocus clears it.
     */
    private boolean focusVisible = false;
    /**
     * Side length used by buildFocusPath; it starts at defaultSize and changes only through
     * setCurrentSize.
     */
    private int currentSize;

    /**
     * One Path is reused: buildFocusPath resets and refills it rather than allocating a new one on
     * each call.
     */
    private Path focusPath;
    private Paint paint;
    private Runnable dismissRunnable = new FocusHideRunnable(this);
    /**
     * topLimit and bottomLimit bound the y range of accepted taps; bottomLimit is derived from the
     * screen height, not from this view's height.
     */
    private int topLimit;
    private int bottomLimit;
    private boolean touchEnabled = true;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Static accessors used by the spring listener and hide runnable classes.
    public static int getFocusSize(FocusView view) {
        return view.defaultSize;
    }

    public static int setCurrentSize(FocusView view, int size) {
        view.currentSize = size;
        return size;
    }

    public static Path buildFocusPathOf(FocusView view, int centerX, int centerY) {
        return view.buildFocusPath(centerX, centerY);
    }

    public static Path setFocusPath(FocusView view, Path path) {
        view.focusPath = path;
        return path;
    }

    public static Runnable getDismissRunnable(FocusView view) {
        return view.dismissRunnable;
    }

    private void init() {
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        // 75 dp in pixels from the display density, for example 75 * 3.0 = 225 px at density 3.
        defaultSize = (int) (75 * outMetrics.density);
        currentSize = defaultSize;
        springSystem = SpringSystem.create();
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        topLimit = DensityUtil.dp2px(getContext(), 30);
        bottomLimit = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dp2px(getContext(), 30);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawFocus needs focusPath, which only buildFocusPath or setFocusPath assign; showFocusAt
        // sets focusVisible without building the path.
        if (focusVisible) {
            drawFocus(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including moves and releases and events received while touch is disabled,
        // reports onFocusEnd first; returning true keeps the rest of the gesture coming to this
        // view.
        notifyFocusEnd();
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleFocusTouch(event);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void drawFocus(Canvas canvas) {
        canvas.drawPath(focusPath, paint);
    }

    public void setFocusEnable(boolean enable) {
        this.touchEnabled = enable;
    }

    private void handleFocusTouch(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        // The comparisons are strict, so a tap exactly on either limit is ignored.
        if (y > topLimit && y < bottomLimit) {
            showFocusAt(x, y);
            notifyFocusRect(x, y);
        }
    }

    public void setFocusListener(FocusListener focusChangeListener) {
        this.focusListener = focusChangeListener;
    }

    private void notifyFocusEnd() {
        if (focusListener != null) {
            focusListener.onFocusEnd();
        }
    }

    private void notifyFocusRect(int centerX, int centerY) {
        if (focusListener != null) {

            // The reported area always uses defaultSize, not the animated currentSize: at 225 px,
            // a tap at (500, 800) gives left 388, top 688, right 612, bottom 912, with no clipping
            // to the view's bounds.
            int left = centerX - defaultSize / 2;
            int right = centerX + defaultSize / 2;
            int top = centerY - defaultSize / 2;
            int bottom = centerY + defaultSize / 2;
            Rect rect = new Rect(left, top, right, bottom);
            focusListener.onFocusArea(rect);
        }
    }

    private Path buildFocusPath(int centerX, int centerY) {
        // Integer halving drops an odd pixel, so a size of 225 yields a 224-pixel square.
        int halfWidth = currentSize / 2;
        if (focusPath == null) {
            focusPath = new Path();
        }
        focusPath.reset();
        RectF focusRectF = new RectF(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        focusPath.addRoundRect(focusRectF, 10, 10, Path.Direction.CW);
        return focusPath;
    }

    public void hideFocus() {
        focusVisible = false;
        invalidate();
    }

    public void showFocusAt(int centerX, int centerY) {
        focusVisible = true;
        // The previous spring is destroyed before a new one is created, so rapid taps leave only
        // one spring and its listener active.
        if (focusSpring != null) {
            focusSpring.destroy();
            focusSpring = null;
        }
        focusSpring = springSystem.createSpring();
        focusSpring.addListener(new FocusSpringListener(this,centerX,centerY));
        // The new spring's listener was given the tap center, and its end value is set after the
        // listener is attached.
        focusSpring.setEndValue(1.2f);
        // Cancels any dismissal still pending from an earlier tap so it does not hide this one.
        removeCallbacks(dismissRunnable);
    }

}
