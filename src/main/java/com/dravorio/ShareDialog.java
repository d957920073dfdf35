/*
 * Dialog built from the share_dialog layout. It has a grid that shows whatever ShareAdapter is set
 * on it, and a cancel view that forwards to the ShareDialogCallback set with setCallback.
 */
package com.dravorio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.aoey.beauty.selfie.camera.R;

/**
 * The chooser of the apps to share the photo with, and a cancel button.
 */
public class ShareDialog extends Dialog {

    private final GridView grid;
    private ShareDialogCallback callback;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.share_dialog);
        grid = findViewById(R.id.share_dialog_grid);
        findViewById(R.id.share_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so it can be set after construction; with
                // none set, cancel does nothing and the dialog stays open.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public void setCallback(ShareDialogCallback callback) {
        this.callback = callback;
    }

    public void setAdapter(ShareAdapter adapter) {
        grid.setAdapter(adapter);
    }
}
