/*
 * Lets ImageButton draw as usual, then writes the content description centred: first as a black
 * stroke, then filled white at the same spot. The text shrinks when it would overrun the width.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A button whose art is a placeholder: its word (android:contentDescription) is written over the
 * art, light with a dark edge so it reads on any colour, and made smaller to fit a narrow button.
 * It takes no button style, so it looks as its layout says, like the image views it stands for.
 */
public class WordImageButton extends ImageButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;

    public WordImageButton(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute is what gives the button no theme style.
        super(context, attrs, 0);
        // 12 sp in pixels, so it follows the user's font scale.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() == null) return;
        String word = getContentDescription().toString();
        paint.setTextSize(textSize);
        float width = paint.measureText(word);
        // Keeps a 2 px margin on each side. For example, a 100 px word in a 60 px button has its
        // size scaled by 56/100.
        if (width > getWidth() - 4) paint.setTextSize(textSize * (getWidth() - 4) / width);
        // Centres the text vertically: ascent is negative, so the middle of the glyph box lands at
        // half the height.
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
        // a dark edge, then the light word
        paint.setStyle(Paint.Style.STROKE);
        // The edge is a fifth of the text size, drawn as a stroke under the fill so its outer half
        // shows around the letters.
        paint.setStrokeWidth(paint.getTextSize() / 5);
        paint.setColor(Color.BLACK);
        canvas.drawText(word, getWidth() / 2f, baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(word, getWidth() / 2f, baseline, paint);
    }
}
