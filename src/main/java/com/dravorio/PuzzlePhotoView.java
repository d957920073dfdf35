/*
 * Zoomable puzzle cell showing a user photo cut to an optional mask image. The photo path arrives
 * through setPhoto, which only stores it, or through setUri, which also decodes it. setSize
 * records the cell bounds, decodes the mask from the item's PhotoLayer and redecodes any stored
 * photo. Drawing renders the photo offscreen and masks it there, and a click reports the cell to
 * the long-click listener.
 */
package com.dravorio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

@SuppressLint("AppCompatCustomView")
public class PuzzlePhotoView extends PhotoView implements Sizable {

    final String tag = "PuzzPhotoView";
    private Paint paint;
    String photoPath;
    Rect bounds;
    PhotoLongClickListener longClickListener;
    boolean loaded = false;
    private Bitmap photoBitmap;
    private Bitmap maskBitmap;
    private PhotoLayer layer;

    public PuzzlePhotoView(Context context) {
        this(context, null);
    }

    public PuzzlePhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PuzzlePhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initPaint();
    }

    /**
     * Decodes at cell scale, passes the result through BitmapHelper.adjustBitmap together with its
     * path, and shows it center-cropped in the cell.
     */
    private void refreshPhoto() {
        this.photoBitmap = decodeScaled(photoPath);
        this.photoBitmap = BitmapHelper.adjustBitmap(photoPath, photoBitmap);
        setImageBitmap(photoBitmap);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Uses the same subsampling as the image view, but against the cell bounds. A 3000x2000 file
     * for a 600x600 cell gives scales 5 and 3.33, so inSampleSize is 5, which the decoder rounds
     * down to the power of two 4.
     */
    private Bitmap decodeScaled(String path) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, opts);

        int orginWidth = opts.outWidth;
        int originHeight = opts.outHeight;

        float widthScale = orginWidth * 1.0f / bounds.width();
        float heightScale = originHeight * 1.0f / bounds.height();
        float shrink = Math.max(widthScale, heightScale);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = (int) shrink;
        return BitmapFactory.decodeFile(path, opts);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);

        // Every click goes through PhotoClickListener, which forwards it to longClickListener.
        setOnClickListener(new PhotoClickListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw into an offscreen bitmap so the mask can cut the photo to shape
        Bitmap b = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Adds anti-aliasing and bitmap filtering to every paint on the offscreen canvas, so the
        // zoomed photo and the stretched mask are smoothed.
        c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        // PhotoView draws the photo with its current zoom and pan into the offscreen canvas.
        super.onDraw(c);
        if (maskBitmap != null) {
            // DST_IN keeps the photo only where the mask is opaque, weighted by mask alpha; the
            // mask is stretched to the cell size.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            c.drawBitmap(
                maskBitmap,
                new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()),
                new Rect(0, 0, bounds.width(), bounds.height()),
                paint
            );
        }
        // Cleared so the offscreen result lands on the real canvas with normal blending.
        paint.setXfermode(null);
        canvas.drawBitmap(b, 0, 0, paint);
        if(!b.isRecycled()) {
            // Freed at once, since a new bitmap is made on each draw.
            b.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Needs setSize first, because bounds is null before it.
        setMeasuredDimension(bounds.width(), bounds.height());
    }

    public void setOnViewLongClickListener(PhotoLongClickListener l) {
        longClickListener = l;
    }

    public void setPhoto(String path) {
        // Only stores the path; the photo is decoded at the next setSize.
        photoPath = path;
    }

    @Override
    public void setSize(PuzzleItem item) {
        bounds = item.bounds;
        // The layer must be a PhotoLayer with a non-null imagePath; an empty path clears any
        // earlier mask.
        layer = (PhotoLayer) item.layer;
        String maskPath = layer.imagePath;
        if (!maskPath.equals("")) {
            this.maskBitmap = decodeScaled(maskPath);
        } else {
            this.maskBitmap = null;
        }

        // Skipped until a path is known, so setSize may come before the photo.
        if (photoPath != null) {
            refreshPhoto();
        }
    }

    public void setUri(String path) {

        // A null path keeps the current photo. setSize must already have set bounds, because
        // decoding scales to them.
        if (path != null) {
            photoPath = path;
            refreshPhoto();
        }
    }
}
