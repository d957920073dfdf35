/*
 * Owns one TextInputPanel for an activity; show() opens it empty with the listener last set. If
 * setListener was never called, OK only closes the panel.
 */
package com.dravorio;

import android.app.Activity;

/**
 * Asks for a new text in its panel and hands it to the listener.
 */
public class TextPresenter {

    public final TextInputPanel panel;
    private TextInputPanel.OnTextListener listener;

    public TextPresenter(Activity activity) {
        panel = new TextInputPanel(activity);
    }

    public void setListener(TextInputPanel.OnTextListener listener) {
        this.listener = listener;
    }

    public void show() {
        panel.show("", listener);
    }
}
