/*
 * Adds the camera and display rotations, then lets BitmapUtil combine the sum with the
 * front-camera flag and the fragment's rotation field.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The shutter: takes the picture, turned by the camera's, the display's and the phone's rotation.
 */
public class CaptureClickListener implements View.OnClickListener {

    private final CameraFragment fragment;

    public CaptureClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both terms are in degrees and are summed without wrapping: a camera rotation of 270 plus
        // a display rotation of 90 gives 360, which is passed on as is.
        float rotation = fragment.mMagicCameraView.getCamerRotation()
                + DensityUtil.getDisplayRotation(fragment.getActivity());
        fragment.takePicture(BitmapUtil.getRotateDegree(fragment.mMagicCameraView.isFrontCamera(), rotation, fragment.rotation));
    }
}
