/*
 * Holds the pen colour and typeface and pushes both to one listener whenever either changes. A
 * listener set later is told nothing until refresh or the next change.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The chosen pen of a doodle or text tool (mode): its colour and, for text, its font. Each
 * change, and refresh(), tells the result listener.
 */
public class GraffitiHelper {

    /** Told the pen chosen. */
    public interface OnResultListener {
        void onResult(int color, Typeface typeface);
    }

    private final EditMode mode;
    private int color;
    private Typeface typeface = Typeface.DEFAULT;
    /**
     * At most one listener; setting a new one replaces the old.
     */
    private OnResultListener listener;

    public GraffitiHelper(Context context, EditMode mode) {
        this.mode = mode;
        // Text starts white and every other mode red; the typeface starts as the default.
        color = mode == EditMode.MODE_FUNCTION_TEXT ? Color.WHITE : Color.RED;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        refresh();
    }

    public void refresh() {
        // With no listener, or after release, changes are kept but no one is told.
        if (listener != null) listener.onResult(color, typeface);
    }

    public void release() {
        listener = null;
    }
}
