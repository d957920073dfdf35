/*
 * Shows a decoded image file in a puzzle cell. setSize stores the cell size and the item's
 * ImageLayer, decodes the file subsampled toward that size, and invalidates. onMeasure reports the
 * cell size and onDraw stretches the bitmap to fill it.
 */
package com.dravorio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class PuzzleImageView extends ImageView implements Sizable {

    private Point size;
    private Rect clipBounds;
    private Bitmap bitmap;
    private ImageLayer layer;
    private Paint paint;

    public PuzzleImageView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Reads only the file's dimensions first, then decodes with an integer subsample factor. A
     * 4000x3000 image for a 1000x1000 cell gives scales 4 and 3; the larger, 4, wins, and the
     * result is about 1000x750. An image smaller than the cell gives a factor of 0, which
     * BitmapFactory treats as 1.
     */
    private Bitmap getBitmap() {

        String originPath = layer.imagePath;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(originPath, opts);

        int orginWidth = opts.outWidth;
        int originHeight = opts.outHeight;

        float widthScale = orginWidth * 1.0f / size.x;
        float heightScale = originHeight * 1.0f / size.y;
        float shrink = Math.max(widthScale, heightScale);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = (int) shrink;

        return BitmapFactory.decodeFile(originPath, opts);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // The source is the whole bitmap and the target the whole cell, so the aspect ratio is
            // not kept.
            canvas.drawBitmap(
                bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, size.x, size.y),
                paint
            );
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Needs setSize first, because size is null before it.
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public void setSize(PuzzleItem item) {
        clipBounds = item.bounds;
        size = new Point(clipBounds.width(), clipBounds.height());

        // The item's layer must be an ImageLayer, or this cast throws.
        layer = ((ImageLayer) item.layer);

        bitmap = getBitmap();
        invalidate();
    }
}
