/*
 * Reacts to MagicCameraView finishing a switch of cameras by refreshing the fragment's flash icon
 * and refocusing at the centre. The front flag is not read.
 */
package com.dravorio;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/**
 * The other camera is on: the flash icon shows its mode and the camera focuses again.
 */
public class SwitchCameraCallback implements MagicCameraView.SwitchCameraCallBack {

    private final CameraFragment fragment;

    public SwitchCameraCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraSwitched(boolean front) {
        fragment.updateFlashIcon();
        fragment.focusCenter();
    }
}
