/*
 * Dismisses the leave dialog, then keeps the edit through the sticker fragment's finishEditing.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * Save in the editor's leave dialog.
 */
public class DialogConfirmListener implements View.OnClickListener {

    private final StickerFragment fragment;

    public DialogConfirmListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishEditing runs, so it is closed whatever
        // finishEditing does next.
        StickerFragment.getDialog(fragment).dismiss();
        fragment.finishEditing();
    }
}
