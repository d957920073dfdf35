/*
 * Passes each checked button id of the radio group to SimplePosterActivity.switchFragment.
 */
package com.dravorio;

import android.widget.RadioGroup;

import com.drarerix.camera.activity.SimplePosterActivity;

/**
 * The simple/poster radio group shows the fragment of the checked button.
 */
public class PosterCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final SimplePosterActivity activity;

    public PosterCheckedListener(SimplePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when the check is cleared, and that id is passed on too.
        SimplePosterActivity.switchFragment(activity, checkedId);
    }
}
