package com.drarerix.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Replacement for the crop library's crop frame: a frame with thirds lines around the part of the
 * image that the crop keeps.
 */
public class OverlayView extends View {

    private final Paint paint = new Paint();
    private final GestureCropImageView image;
    private boolean freestyle;

    public OverlayView(Context context, GestureCropImageView image) {
        super(context);
        this.image = image;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    /** A fixed ratio also draws the thirds lines. */
    public void setFreestyleCropEnabled(boolean enabled) {
        // Here the flag only switches the thirds lines; in the crop library it lets the user drag
        // the frame's edges, which this stub never allows.
        freestyle = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF frame = image.getCropFrame();
        if (frame == null) return;
        frame.inset(1, 1);
        canvas.drawRect(frame, paint);
        if (!freestyle) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3f;
                float y = frame.top + frame.height() * i / 3f;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
    }
}
