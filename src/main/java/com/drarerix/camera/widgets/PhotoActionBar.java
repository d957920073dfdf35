/*
 * Builds one equal-width white text tab per entry of MODES, labelled from the edit_tools string
 * array at the same index. A tap is forwarded as that tab's EditMode, and setting the listener
 * also makes the bar visible.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.EditMode;

/**
 * The editor's tool tabs (filter, sticker, doodle, text, adjust); a tap tells the listener the
 * tool's mode. Hidden until a host sets its listener.
 */
public class PhotoActionBar extends LinearLayout {

    /**
     * The order must match R.array.edit_tools: label i is shown for MODES[i], and the array needs
     * at least as many entries as MODES.
     */
    private static final EditMode[] MODES = {EditMode.MODE_FUNCTION_FILTER, EditMode.MODE_FUNCTION_STICKER,
            EditMode.MODE_FUNCTION_GRAFFITI, EditMode.MODE_FUNCTION_TEXT, EditMode.MODE_FUNCTION_EDIT};

    /** Told the mode of the tab tapped. */
    public interface OnBottomActionBarItemClickListener {
        void onActionBarItemClick(EditMode mode);
    }

    private OnBottomActionBarItemClickListener listener;

    public PhotoActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = getResources().getStringArray(R.array.edit_tools);
        for (int i = 0; i < MODES.length; i++) {
            // Copied into a final local so each click listener keeps its own mode.
            final EditMode mode = MODES[i];
            TextView tab = new TextView(context);
            tab.setText(names[i]);
            tab.setTextColor(Color.WHITE);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after construction still
                    // receives taps.
                    if (listener != null) listener.onActionBarItemClick(mode);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnBottomActionBarItemClick(OnBottomActionBarItemClickListener listener) {
        this.listener = listener;
        // Showing the bar here means it appears only once a listener is set; passing null
        // afterwards leaves it visible.
        setVisibility(VISIBLE);
    }
}
