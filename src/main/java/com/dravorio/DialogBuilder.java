/*
 * Collects a message and a cancel listener, then applies both to a fresh LoadingDialog on build.
 */
package com.dravorio;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a LoadingDialog.
 */
public class DialogBuilder {

    private DialogInterface.OnCancelListener cancelListener;
    private String message;

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // The setters return the builder for chaining; values left unset stay null and are passed
        // on as null.
        cancelListener = listener;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoadingDialog build(Context context) {
        // Each build makes a new dialog, so one builder can produce several.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
