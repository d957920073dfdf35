/*
 * Builds one equal-width colour swatch for each entry in paint_colors when the view is inflated. A
 * tapped swatch's colour goes to the single listener set through setOnGraffitiIconClcikListen, and
 * taps made before any listener is set are dropped.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.aoey.beauty.selfie.camera.R;

/**
 * The doodle colours, one swatch each; a tap tells the listener the colour.
 */
public class GraffitiHorizontalGroup extends LinearLayout {

    /** Told the colour tapped. */
    public interface OnGraffitiIconClickListener {
        void onGraffitiIconClick(int color);
    }

    private OnGraffitiIconClickListener listener;

    public GraffitiHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each click handler captures its own final colour, so a tap always reports the colour of
        // the swatch that was tapped.
        for (final int color : getResources().getIntArray(R.array.paint_colors)) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onGraffitiIconClick(color);
                }
            });
            // A width of 0 with weight 1 shares the row evenly, so with five colours each swatch
            // takes a fifth of the width.
            addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnGraffitiIconClcikListen(OnGraffitiIconClickListener listener) {
        this.listener = listener;
    }
}
