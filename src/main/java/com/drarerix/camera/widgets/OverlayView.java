/*
 * Keeps stickers, texts and doodle lines in photo pixel coordinates and draws them over the photo.
 * The photo is scaled to fit the view and centred by the toView matrix, which is rebuilt before
 * each draw and touch. Touches are mapped back through the inverse matrix, so a line drawn or a
 * text tapped lands on the same photo spot at any view size. getResultBitmap draws the same
 * overlays on a full-size copy of the photo, and setSticker puts that result into another picture.
 * A photo must be set first; the adders return early without one.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravorio.BitmapUtil;
import com.dravorio.EditMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the photo with sticker, text and doodle overlays on it, fitted into the view. Overlays are
 * kept in photo pixels, so getResultBitmap() flattens them at the photo's full size. In doodle
 * mode a drag draws a line; in text mode, and while touches don't edit, a tap on a text reports it.
 */
public class OverlayView extends View {

    /** Told when the user starts drawing. */
    public interface OnGraffitiStartEditListener {
        void onStartEdit();
    }

    /** Told which text was tapped. */
    public interface OnTextViewClickListener {
        void onTextClick(int index, String text);
    }

    /** Told when a sticker or text is added. */
    public interface OnStickerEditStateChangeListener {
        void onEditStateChanged();
    }

    /**
     * A sticker when bitmap is set, otherwise a text. x and y are its centre in photo pixels; for
     * a text they are its horizontal centre and its baseline.
     */
    private static class Item {
        Bitmap bitmap;
        String text;
        int color;
        Typeface typeface;
        float x, y;
    }

    /**
     * One doodle stroke in photo pixels, with the colour that was current when it began.
     */
    private static class Line {
        final Path path = new Path();
        int color;
    }

    private final List<Item> items = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The photo-to-view transform, recomputed by fit() each time because the view or photo size
     * may have changed.
     */
    private final Matrix toView = new Matrix();
    private Bitmap photo;
    private EditMode mode;
    private int graffitiColor = Color.RED;
    private int textColor = Color.WHITE;
    private Typeface textTypeface = Typeface.DEFAULT;
    private OnGraffitiStartEditListener startEditListener;
    private OnTextViewClickListener textClickListener;
    private OnStickerEditStateChangeListener stickerStateListener;
    /**
     * True lets touches draw or edit. False keeps only taps on texts, as handled at the end of
     * onTouchEvent.
     */
    private boolean canConvert = true;

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoView(Bitmap bitmap) {
        photo = bitmap;
        invalidate();
    }

    public void setMode(EditMode mode) {
        this.mode = mode;
    }

    public void setGraffitiColor(int color) {
        graffitiColor = color;
    }

    /** Style of the texts added from now on. */
    public void setTextStyle(int color, Typeface typeface) {
        textColor = color;
        textTypeface = typeface;
    }

    /** Puts a sticker in the middle of the photo, a third of its width wide. */
    public void addSticker(Bitmap sticker) {
        if (photo == null) return;
        // Width is a third of the photo's and height keeps the sticker's aspect. For example, a
        // 1200 px photo and a 200x100 sticker give 400x200. Height is at least 1 px, so a very
        // flat sticker still scales.
        float width = photo.getWidth() / 3f;
        Item item = new Item();
        item.bitmap = Bitmap.createScaledBitmap(sticker, (int) width,
                Math.max(1, (int) (width * sticker.getHeight() / sticker.getWidth())), true);
        add(item);
    }

    /** Puts text in the middle of the photo, in the current text style. */
    public void addText(String text) {
        if (photo == null) return;
        Item item = new Item();
        item.text = text;
        item.color = textColor;
        // Colour and typeface are copied into the item, so a later setTextStyle doesn't restyle
        // texts already placed.
        item.typeface = textTypeface;
        add(item);
    }

    /** Draws the stickers and texts shown into a picture of what is under them, turned by rotation degrees. */
    public void setSticker(Bitmap picture, int rotation) {
        // Uses getResultBitmap, the photo copy with its overlays, rotated by BitmapUtil.rotate and
        // stretched over the whole picture. Nothing is drawn without a photo, and the picture must
        // be mutable for the Canvas.
        Bitmap layer = getResultBitmap();
        if (layer == null) return;
        new Canvas(picture).drawBitmap(BitmapUtil.rotate(rotation, layer), null,
                new Rect(0, 0, picture.getWidth(), picture.getHeight()), null);
    }

    /** Whether touches edit the overlay. */
    public void setCanConvert(boolean canConvert) {
        this.canConvert = canConvert;
    }

    /** Colour of the texts added from now on. */
    public void setTextStickerColor(int color) {
        textColor = color;
    }

    public void setText(int index, String text) {
        // The index is the one given by onTextClick. It must name a text item, since items also
        // holds stickers.
        items.get(index).text = text;
        invalidate();
    }

    private void add(Item item) {
        // Every new item starts at the photo's centre.
        item.x = photo.getWidth() / 2f;
        item.y = photo.getHeight() / 2f;
        items.add(item);
        // Told on every add; clearGraffiti doesn't tell it.
        if (stickerStateListener != null) stickerStateListener.onEditStateChanged();
        invalidate();
    }

    /** Drops every sticker, text and line. */
    public void clearGraffiti() {
        items.clear();
        lines.clear();
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public void resume() {
        invalidate();
    }

    /** The photo with its overlays, at the photo's size; null without a photo. */
    public Bitmap getResultBitmap() {
        if (photo == null) return null;
        // A mutable ARGB_8888 copy, so the overlays can be drawn on it without touching the photo
        // that is shown.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        drawOverlays(new Canvas(result));
        return result;
    }

    public void setOnGraffitStartEditListener(OnGraffitiStartEditListener listener) {
        startEditListener = listener;
    }

    public void setOnTextViewClickListner(OnTextViewClickListener listener) {
        textClickListener = listener;
    }

    public void setOnStickerEditStateChangeListener(OnStickerEditStateChangeListener listener) {
        stickerStateListener = listener;
    }

    private void drawOverlays(Canvas canvas) {
        // Items are drawn first, in the order added, then all lines over them, so a doodle covers
        // stickers and texts.
        for (Item item : items) {
            if (item.bitmap != null) {
                canvas.drawBitmap(item.bitmap, item.x - item.bitmap.getWidth() / 2f, item.y - item.bitmap.getHeight() / 2f, null);
            } else {
                setTextPaint(item);
                canvas.drawText(item.text, item.x, item.y, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the photo, e.g. a 1600 px wide photo gives 21 px. The style is
        // put back to FILL afterwards so text isn't drawn outlined.
        paint.setStrokeWidth(photo.getWidth() / 80f + 1);
        for (Line line : lines) {
            paint.setColor(line.color);
            canvas.drawPath(line.path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void setTextPaint(Item item) {
        paint.setColor(item.color);
        paint.setTypeface(item.typeface);
        // Text size scales with the photo width, e.g. 1200 px gives 101 px, and centre alignment
        // makes item.x the text's middle.
        paint.setTextSize(photo.getWidth() / 12f + 1);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Fits the photo into the view, centred. */
    private void fit() {
        // The smaller ratio fits the whole photo. For example, a 1000x500 view and a 2000x2000
        // photo give 0.25, so the 500x500 image is shifted 250 px right and 0 down.
        float scale = Math.min(getWidth() / (float) photo.getWidth(), getHeight() / (float) photo.getHeight());
        // setScale replaces the previous matrix, so repeated fits don't stack.
        toView.setScale(scale, scale);
        toView.postTranslate((getWidth() - photo.getWidth() * scale) / 2, (getHeight() - photo.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In filter mode the filter view under this one shows the photo.
        if (photo == null || photo.isRecycled() || mode == EditMode.MODE_FUNCTION_FILTER) return;
        fit();
        // save and restore keep the matrix from applying to anything drawn later on this canvas.
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(photo, 0, 0, null);
        drawOverlays(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a photo the touch isn't consumed, so it falls through to the views below.
        if (photo == null) return false;
        fit();
        Matrix toPhoto = new Matrix();
        // Inverting toView turns the touch point into photo pixels, the space the items and lines
        // are kept in.
        toView.invert(toPhoto);
        float[] p = {event.getX(), event.getY()};
        toPhoto.mapPoints(p);
        if (canConvert && mode == EditMode.MODE_FUNCTION_GRAFFITI) {
            // DOWN starts a new line; every other action, including MOVE and UP, extends the last
            // one.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Line line = new Line();
                line.color = graffitiColor;
                line.path.moveTo(p[0], p[1]);
                lines.add(line);
                if (startEditListener != null) startEditListener.onStartEdit();
            } else if (!lines.isEmpty()) {
                lines.get(lines.size() - 1).path.lineTo(p[0], p[1]);
            }
            invalidate();
            return true;
        }
        // Texts are tapped in text mode, and over the camera's preview (canConvert false), where a
        // touch beside them is left to the views below.
        if (canConvert && mode != EditMode.MODE_FUNCTION_TEXT) return false;
        // Checked from last to first, so the text drawn on top wins when two overlap.
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            // Stickers are never tappable.
            if (item.text == null) continue;
            setTextPaint(item);
            // The hit box is the measured width around x and one text size above the baseline. For
            // example, a 300 px wide text at x 500 spans 350 to 650.
            float half = paint.measureText(item.text) / 2;
            if (Math.abs(p[0] - item.x) <= half && p[1] <= item.y && p[1] >= item.y - paint.getTextSize()) {
                // Every action over the text is consumed so the gesture stays here, but only UP
                // reports the click.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && textClickListener != null) {
                    textClickListener.onTextClick(i, item.text);
                }
                return true;
            }
        }
        // A miss is consumed in text mode while canConvert is true, and passed on when canConvert
        // is false.
        return canConvert;
    }
}
