/*
 * Holds a context and a theme, and makes a fresh AppDialog with them on every call to create.
 */
package com.dravorio;

import android.content.Context;

import com.aoey.beauty.selfie.camera.R;

/**
 * Creates an AppDialog with the given style (the app's dialog style by default).
 */
public class AppDialogBuilder {

    private final Context context;
    private final int style;

    public AppDialogBuilder(Context context) {
        // With no style given, R.style.l7 is used.
        this(context, R.style.l7);
    }

    public AppDialogBuilder(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public AppDialog create() {
        return new AppDialog(context, style);
    }
}
