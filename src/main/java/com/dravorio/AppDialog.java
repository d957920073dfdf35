/*
 * A Dialog whose theme is chosen when it is created; it adds nothing to Dialog beyond that.
 */
package com.dravorio;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog; its content is set by the caller after show().
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
