/*
 * Runnable that calls hideFocus on its FocusView, for posting with a delay.
 */
package com.dravorio;

import com.drarerix.camera.widgets.FocusView;

/**
 * Hides the focus square once it has settled.
 */
public class FocusHideRunnable implements Runnable {

    private final FocusView view;

    public FocusHideRunnable(FocusView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hideFocus();
    }
}
