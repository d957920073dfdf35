/*
 * A ProgressDialog that only passes its context on; the caller sets the message and shows it.
 */
package com.dravorio;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message while the camera works.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
