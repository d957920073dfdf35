/*
 * Reacts to each camera open by refreshing the flash icon, then ends the loading state on the host
 * activity unless the edit overlay is showing.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The camera shows a new frame: the flash icon follows the camera's mode, and on the camera page
 * the frame ends the loading view (ANIMATIONEND).
 */
public class CameraOpenListener implements MagicCameraView.OnCameraOpenListener {

    private final CameraFragment fragment;

    public CameraOpenListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraOpen() {
        fragment.updateFlashIcon();
        // The fragment's activity must be a CameraActivity, or this cast fails.
        CameraActivity activity = (CameraActivity) fragment.getActivity();
        // INVISIBLE and GONE both count as hidden and dispatch ANIMATIONEND; only a VISIBLE
        // overlay suppresses it.
        if (activity.editPictureView.getVisibility() != View.VISIBLE) {
            activity.handleAction(EditState.ANIMATIONEND);
        }
    }
}
