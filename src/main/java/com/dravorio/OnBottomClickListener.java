/*
 * Callbacks for the two parts of an AdjustBottomView, fired by its touch listeners on release.
 */
package com.dravorio;

/**
 * Clicks of an AdjustBottomView: the icon applies, the label cancels.
 */
public interface OnBottomClickListener {
    void onIconClick();

    void onLabelClick();
}
