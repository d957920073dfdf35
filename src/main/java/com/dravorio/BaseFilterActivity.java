/*
 * Keeps the screen's MagicImageView once a subclass supplies it, and applies filters built by
 * FilterFactory to that view.
 */
package com.dravorio;

import com.seu.magicfilter.widget.MagicImageView;

/**
 * A screen with one filter view: a chosen filter is shown through it.
 */
public class BaseFilterActivity extends BaseActivity {

    private MagicImageView filterView;

    protected void setFilterView(MagicImageView view) {
        filterView = view;
    }

    public void setFilter(FilterType type) {
        // setFilterView must be called first, since the view is null until then.
        filterView.setFilter(FilterFactory.createFilter(type));
    }
}
