/*
 * Wraps a TextInputPanel: show remembers which text is being edited and opens the panel on it, and
 * the owner of the text listener reads getIndex to know where the new text goes.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Edits a text already on the photo: shows it in a panel and hands the new text on.
 */
public class GraffitiPresenter {

    private final TextInputPanel panel;
    private TextInputPanel.OnTextListener textListener;
    private int index;

    public GraffitiPresenter(Activity activity) {
        panel = new TextInputPanel(activity);
    }

    public void setTextListener(TextInputPanel.OnTextListener listener) {
        textListener = listener;
    }

    public void setCloseListener(TextInputPanel.OnCloseListener listener) {
        panel.setCloseListener(listener);
    }

    /** Opens the panel on the text at index. */
    public void show(int index, String text) {
        this.index = index;
        // The listener current at this call is passed, so setTextListener must come before show; a
        // null listener is passed as it is.
        panel.show(text, textListener);
    }

    public int getIndex() {
        // The last index given to show, or 0 before any call.
        return index;
    }
}
