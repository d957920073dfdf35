/*
 * Builds one equal-width white text entry per string in adjust_tools and reports a tap as that
 * entry's index, which the constants name.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;

/**
 * The adjust tools (brightness, contrast, rotate, crop); a tap tells the listener which.
 */
public class AdjustHorizontalGroup extends LinearLayout {

    /**
     * These values are positions in R.array.adjust_tools, so the array must list brightness,
     * contrast, rotate and crop in that order. Any extra entry would report an index with no
     * constant.
     */
    public static final int BRIGHTNESS = 0, CONTRAST = 1, ROTATE = 2, CROP = 3;

    /** Told the tool tapped: BRIGHTNESS, CONTRAST, ROTATE or CROP. */
    public interface OnAdjustIconClickListener {
        void onAdjustIconClick(int tool);
    }

    private OnAdjustIconClickListener listener;

    public AdjustHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = getResources().getStringArray(R.array.adjust_tools);
        for (int i = 0; i < names.length; i++) {
            // A final copy, so each click listener keeps its own index.
            final int tool = i;
            TextView view = new TextView(context);
            view.setText(names[i]);
            view.setTextColor(Color.WHITE);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time; taps before one is set are ignored.
                    if (listener != null) listener.onAdjustIconClick(tool);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setAdjustIconClickListener(OnAdjustIconClickListener listener) {
        this.listener = listener;
    }
}
