/*
 * An ImageView that reports every drawable passed to setImageDrawable, including null, to an
 * optional listener just before the base class applies it.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravorio.OnImageDrawableSetListener;

public class AdImageView extends ImageView {

    private OnImageDrawableSetListener drawableListener;

    public AdImageView(Context context) {
        super(context);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener runs before super.setImageDrawable, so inside the callback getDrawable still
     * returns the previous drawable.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawableListener != null) {
            drawableListener.onImageDrawableSet(drawable);
        }
        super.setImageDrawable(drawable);
    }


    /**
     * Passing null stops the notifications.
     */
    public void setOnImageDrawableSetListener(OnImageDrawableSetListener listener){
        this.drawableListener = listener;
    }

}
