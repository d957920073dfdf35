/*
 * A Handler bound to the main looper, so its messages and runnables run on the UI thread whichever
 * thread creates it.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * The camera screen's main-thread handler, which runs its focus requests.
 */
public class CameraHandler extends Handler {

    public CameraHandler(CameraFragment fragment) {
        super(Looper.getMainLooper());
    }
}
