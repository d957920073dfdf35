package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Small replacement for the photo view library, written for this project: an ImageView that a
 * pinch zooms and a drag pans. The first gesture starts from the matrix of the current scale type.
 */
@SuppressLint("AppCompatCustomView")
public class PhotoView extends ImageView {

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaler;
    private final GestureDetector panner;

    /**
     * Only this three-argument constructor exists, whereas the library also has one- and
     * two-argument ones; there is no double-tap zoom or scale limit either.
     */
    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startZoom().postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                    detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
        panner = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                startZoom().postTranslate(-dx, -dy);
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    private Matrix startZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            zoom.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        return zoom;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) {
            panner.onTouchEvent(event);
        }
        super.onTouchEvent(event);
        return true;
    }
}
