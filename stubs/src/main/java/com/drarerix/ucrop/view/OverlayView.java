package com.drarerix.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Replacement for the crop library's crop frame: a frame with thirds lines over the image.
 */
public class OverlayView extends View {

    private final Paint paint = new Paint();
    private boolean freestyle;

    public OverlayView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    /** A fixed ratio also draws the thirds lines. */
    public void setFreestyleCropEnabled(boolean enabled) {
        freestyle = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        if (!freestyle) {
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), paint);
                canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, paint);
            }
        }
    }
}
