/*
 * Draws one PuzzlePiece's bitmap through a matrix in the view's own coordinates. The layout passes
 * in touch points in layout coordinates, and this view shifts them by the piece rect's left and
 * top. Two matrices work together: matrix is what gets drawn, and startMatrix is the snapshot that
 * scaling starts from, refreshed by touch-down, pans, new images and onScaleEnd. The dragging flag
 * is set by a long-press move and cleared by onTouchUp or a new image; while it is set, onDraw
 * skips the photo.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one collage piece: its photo centre-cropped into the piece, panned and pinch-scaled by the
 * user, inset by the border and rounded by the corner radius. While the piece is dragged its own
 * photo is hidden.
 */
public class PuzzlePieceView extends View {

    private PuzzlePiece piece;
    private Bitmap bitmap;
    private Point size;
    private final Matrix matrix = new Matrix();
    /**
     * This is the baseline for pinch scaling. scale() always restarts from it, so each factor is
     * measured against the gesture start instead of compounding on every event.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the last touch-down point relative to the piece's top-left corner.
     */
    private final Point lastDownLocation = new Point();
    private int border;
    private int roundCorner;
    private boolean highLightBorder;
    private boolean dragging;

    public PuzzlePieceView(Context context) {
        super(context);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(DensityUtil.dp2px(context, 3));
        highlightPaint.setColor(Color.rgb(253, 23, 157));
    }

    public void setPiece(PuzzlePiece piece) {
        this.piece = piece;
    }

    public PuzzlePiece getBindPiece() {
        return piece;
    }

    public void setImage(Bitmap bitmap, int shape, Point size, Rect rect) {
        applyImage(bitmap, shape, size, rect, false);
    }

    /** keepMatrix keeps the user's pan and scale; otherwise the photo is centre-cropped anew. */
    public void applyImage(Bitmap bitmap, int shape, Point size, Rect rect, boolean keepMatrix) {
        this.bitmap = bitmap;
        this.size = size;
        dragging = false;
        if (!keepMatrix && bitmap != null) {
            // Centre-crop: the larger of the two ratios makes the bitmap cover the piece on both
            // axes. For example, a 200x100 piece with a 400x400 bitmap gives max(0.5, 0.25) = 0.5.
            // The drawn image is then 200x200, translated by (0, -50), so the overflow is cut
            // evenly at top and bottom.
            float scale = Math.max(size.x * 1f / bitmap.getWidth(), size.y * 1f / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((size.x - bitmap.getWidth() * scale) / 2, (size.y - bitmap.getHeight() * scale) / 2);
            // The snapshot is reset too; otherwise a later pinch would restart from the previous
            // photo's transform.
            startMatrix.set(matrix);
        }
        invalidate();
    }

    /** Takes a new photo for this piece, as a reselect does. */
    public void setBitmap(Bitmap bitmap) {
        // Updating piece.bitmap keeps the layout's data in line with what is shown. setPiece must
        // have been called before this.
        piece.bitmap = bitmap;
        applyImage(bitmap, piece.shape, piece.size, piece.rect, false);
    }

    public void setBorder(int border) {
        this.border = border;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    public void refresh() {
        invalidate();
    }

    public void setHighLightBorder(boolean highLightBorder) {
        this.highLightBorder = highLightBorder;
        invalidate();
    }

    public boolean isHighLightBorder() {
        return highLightBorder;
    }

    /** The piece's rect in the layout's coordinates. */
    public Rect getRealRect() {
        return piece.rect;
    }

    public Point getLastDownLocation() {
        return lastDownLocation;
    }

    public void onTouchDown(MotionEvent event) {
        // Along with the relative point, the current matrix is snapshotted, so a pinch that starts
        // from this touch scales the photo as it is currently panned.
        lastDownLocation.set((int) event.getX() - piece.rect.left, (int) event.getY() - piece.rect.top);
        startMatrix.set(matrix);
    }

    /**
     * After a long press the drag starts: the photo is hidden here and returned for the floating
     * preview. Otherwise the photo pans by the offset and null is returned.
     */
    public Bitmap onMove(int offsetX, int offsetY, boolean longPressed, boolean isMoveCrossPiece, MotionEvent event) {
        if (longPressed) {
            dragging = true;
            invalidate();
            return bitmap;
        }
        // The offsets add onto the matrix, so the caller must pass the change since the previous
        // move, not the total since touch-down.
        matrix.postTranslate(offsetX, offsetY);
        startMatrix.set(matrix);
        invalidate();
        return null;
    }

    /** scale is relative to the matrix at the pinch start; the pivot is in layout coordinates. */
    public void scale(float scale, int pivotX, int pivotY) {
        // Starting from the snapshot makes repeated calls with growing factors consistent. A
        // factor of 1.2 always means 1.2 times the size at the start of the pinch, however many
        // events came before.
        matrix.set(startMatrix);
        matrix.postScale(scale, scale, pivotX - piece.rect.left, pivotY - piece.rect.top);
        invalidate();
    }

    public void onScaleEnd() {
        // Fixes the pinched transform as the new baseline; without this, the next pinch would jump
        // back to the size before this one.
        startMatrix.set(matrix);
    }

    public void onTouchUp() {
        dragging = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is inset by border on every side and rounded by roundCorner; with both at zero
        // the photo fills the whole view.
        RectF inner = new RectF(border, border, getWidth() - border, getHeight() - border);
        Path clip = new Path();
        clip.addRoundRect(inner, roundCorner, roundCorner, Path.Direction.CW);
        // save and restore limit the clip to the photo, so the highlight drawn afterwards is not
        // cut by the rounded path.
        canvas.save();
        canvas.clipPath(clip);
        if (bitmap != null && !dragging) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        canvas.restore();
        if (highLightBorder) {
            canvas.drawRect(inner, highlightPaint);
        }
    }
}
