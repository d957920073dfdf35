package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The camera opened: the screen draws its first frame (ending the loading view) and the flash
 * icon follows the camera's mode.
 */
public class CameraOpenListener implements MagicCameraView.OnCameraOpenListener {

    private final CameraFragment fragment;

    public CameraOpenListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraOpen() {
        fragment.updateFlashIcon();
        if (fragment.getActivity() instanceof EditProxy) {
            ((EditProxy) fragment.getActivity()).handleAction(EditState.DRAWPHOTE);
        }
    }
}
