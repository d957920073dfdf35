/*
 * Sends style 0 through MaskClickHandler when the picker's header row is clicked, which also
 * closes the picker.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;

/**
 * The picker's header row: chooses no style.
 */
public class MaskHeaderClickListener implements View.OnClickListener {

    private final MaskActivity activity;

    public MaskHeaderClickListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MaskClickHandler.chooseStyle(activity, 0);
    }
}
