/*
 * Forwards the tap, with the same view, to the target's onClick, so SplashActivity can tell the
 * first button apart by that view.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.SplashActivity;
import com.drarerix.camera.activity.SplashActivity_ViewBinding;

/**
 * Passes a click on the splash guide's first button to SplashActivity.onClick.
 */
public class FirstButtonListener implements View.OnClickListener {

    private final SplashActivity target;

    public FirstButtonListener(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
