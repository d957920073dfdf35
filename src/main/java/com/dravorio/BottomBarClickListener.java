/*
 * Routes the bottom bar's two taps to the edit overlay it was built with: the icon applies the
 * current mode, and the label resets that overlay's function view.
 */
package com.dravorio;

import com.drarerix.camera.widgets.EditPictureView;

/**
 * Applies (icon) or drops (label) the edit overlay's open panel.
 */
public class BottomBarClickListener implements OnBottomClickListener {

    private final EditPictureView view;

    public BottomBarClickListener(EditPictureView view) {
        this.view = view;
    }

    @Override
    public void onIconClick() {
        view.applyCurrentMode();
    }

    @Override
    public void onLabelClick() {
        EditPictureView.resetFunctionViewOf(view);
    }
}
