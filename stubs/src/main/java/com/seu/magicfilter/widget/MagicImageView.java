/*
 * Re-renders synchronously on setBitmap, setFilter and onResume. getBitmap calls back at once,
 * with null when the source is missing or recycled.
 */
package com.seu.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravorio.ScaleMode;
import com.seu.magicfilter.filter.ColorMatrixFilter;

/**
 * Stand-in for the library's GL filter image view (a renderer): shows its bitmap with the chosen
 * filter applied on the CPU (ColorMatrixFilter), and hands out the filtered full-size bitmap.
 */
public class MagicImageView extends ImageView {

    /** Receives the filtered bitmap. */
    public interface Callback {
        void onBitmap(Bitmap bitmap);
    }

    private Bitmap source;
    private ColorMatrixFilter filter;

    public MagicImageView(Context context) {
        super(context);
    }

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap through the current filter. */
    public void setBitmap(Bitmap bitmap, ScaleMode mode) {
        source = bitmap;
        setScaleType(ScaleType.FIT_CENTER);
        render();
    }

    /** Hands the filtered full-size bitmap to callback. */
    public void getBitmap(Callback callback) {
        callback.onBitmap(filtered());
    }

    /** null shows the bitmap as it is. */
    public void setFilter(ColorMatrixFilter filter) {
        this.filter = filter;
        render();
    }

    public void onPause() {
    }

    public void onResume() {
        render();
    }

    private Bitmap filtered() {
        if (source == null || source.isRecycled()) return null;
        return filter == null ? source : filter.apply(source);
    }

    private void render() {
        setImageBitmap(filtered());
    }
}
