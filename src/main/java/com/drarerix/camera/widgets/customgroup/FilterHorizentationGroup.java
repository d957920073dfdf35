/*
 * Rebuilds a row of equal-width entries, each a filter's name under its icon, whenever setFilters
 * is called. The selection is kept in each FilterItem's isSelected flag, not in this view. A tap
 * sets the flags so only the tapped filter is selected, repaints all backgrounds, then tells the
 * listener.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.FilterItem;

import java.util.List;

/**
 * A row of filters, one labelled entry each; a tap chooses one and tells the listener.
 */
public class FilterHorizentationGroup extends LinearLayout {

    /** Told which filter was chosen. */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterItem item);
    }

    private List<FilterItem> filters;
    private OnFilterSelectedListener listener;

    public FilterHorizentationGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilters(List<FilterItem> filters) {
        // The list is kept, not copied, and select writes its isSelected flags, so the caller's
        // FilterItems change too.
        this.filters = filters;
        removeAllViews();
        for (int i = 0; i < filters.size(); i++) {
            final FilterItem item = filters.get(i);
            TextView view = new TextView(getContext());
            view.setText(item.name);
            view.setTextColor(Color.WHITE);
            // The icon goes above the text; item.icon is a drawable resource id, and 0 means none.
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                    if (listener != null) listener.onFilterSelected(item);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Shows whatever selection the items already carry, since setFilters doesn't reset the
        // flags.
        show();
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    /** Back to the first filter ("None"). */
    public void resetSelection() {
        // Does nothing before setFilters or with an empty list, and the listener isn't told.
        if (filters != null && !filters.isEmpty()) select(filters.get(0));
    }

    private void select(FilterItem chosen) {
        // Compares by identity, so exactly the chosen object is selected even if another item is
        // equal to it.
        for (FilterItem item : filters) item.isSelected = item == chosen;
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is filter i because setFilters adds one view per filter, in order.
            getChildAt(i).setBackgroundResource(filters.get(i).isSelected ? R.color.cam_selected : R.color.cam_panel);
        }
    }
}
