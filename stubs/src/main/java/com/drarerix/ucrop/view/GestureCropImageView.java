package com.drarerix.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Replacement for the crop library's crop image view: shows the image turned by its angle, and
 * crops the largest centred area of the target aspect ratio (the whole image when the ratio is 0,
 * "free").
 */
public class GestureCropImageView extends ImageView {

    /** Told the image's angle after each turn. */
    public interface TransformImageListener {
        /**
         * The crop library's listener is also told of load completion, load failure and scale
         * changes; this stub's only hears rotation.
         */
        void onRotate(float angle);
    }

    private Bitmap source;
    private float angle;
    private float aspectRatio;
    private TransformImageListener listener;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * The flag is ignored and no pinch is handled at all, unlike the crop library, where it turns
     * pinch scaling on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        angle = 0;
        super.setImageBitmap(bitmap);
    }

    /** Width over height of the crop; 0 crops freely (the whole image). */
    public void setTargetAspectRatio(float ratio) {
        aspectRatio = ratio;
        frameChanged();
    }

    /** Turns the image by degrees. */
    public void postRotate(float degrees) {
        angle += degrees;
        super.setImageBitmap(rotated());
        frameChanged();
        if (listener != null) listener.onRotate(angle);
    }

    /** Where the kept area lies on the screen; null without an image. */
    public RectF getCropFrame() {
        Drawable image = getDrawable();
        if (image == null) return null;
        RectF frame = cropArea(image.getIntrinsicWidth(), image.getIntrinsicHeight());
        getImageMatrix().mapRect(frame);
        return frame;
    }

    /** The largest centred area of the target ratio in an image of that size (all of it when free). */
    private RectF cropArea(float width, float height) {
        float keptWidth = width;
        float keptHeight = height;
        if (aspectRatio > 0) {
            if (width > height * aspectRatio) {
                keptWidth = height * aspectRatio;
            } else {
                keptHeight = width / aspectRatio;
            }
        }
        return new RectF((width - keptWidth) / 2, (height - keptHeight) / 2, (width + keptWidth) / 2, (height + keptHeight) / 2);
    }

    private void frameChanged() {
        if (getParent() instanceof UCropView) ((UCropView) getParent()).getOverlayView().invalidate();
    }

    /** The cropped image. */
    public Bitmap getCroppedBitmap() {
        Bitmap image = rotated();
        RectF kept = cropArea(image.getWidth(), image.getHeight());
        int width = Math.round(kept.width());
        int height = Math.round(kept.height());
        return Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    }

    private Bitmap rotated() {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
