/*
 * Records the clicked image's index on the picker, then sends that index plus one as the style
 * number.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;

/**
 * A style image of the picker: item i is style i + 1 (style 0 is none).
 */
public class MaskItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final MaskActivity activity;

    public MaskItemClickListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // MaskAdapter already removes the header offset, so position 0 is the first image and
        // becomes style 1.
        activity.selectedIndex = position;
        MaskClickHandler.chooseStyle(activity, position + 1);
    }
}
