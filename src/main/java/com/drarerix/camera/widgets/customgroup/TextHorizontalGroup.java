/*
 * Lays out one row of text tools: an add label, one swatch per paint colour, then one "Aa" sample
 * per installed font, and sends every tap to one listener. The children before fontsStart are
 * built once in the constructor. Every child from fontsStart onward belongs to the font list,
 * which loadFonts clears and rebuilds, so it can be called again whenever fonts change on disk.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;

import java.io.File;
import java.util.Arrays;

/**
 * The text tools: add a text, its colours (one swatch each) and the installed fonts
 * (filesDir/fonts/&lt;id&gt;/*.ttf, each shown in itself).
 */
public class TextHorizontalGroup extends LinearLayout {

    /** Told which text tool was tapped. */
    public interface OnTextIconClickListener {
        void onAddText();

        void onColorSelected(int color);

        void onFontSelected(Typeface typeface);
    }

    private OnTextIconClickListener listener;
    /**
     * Child index where the font samples begin: 1 for the add label plus one per colour, so eight
     * colours give 9.
     */
    private int fontsStart;

    public TextHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView add = label(getResources().getString(R.string.text_add));
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAddText();
            }
        });
        for (final int color : getResources().getIntArray(R.array.paint_colors)) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onColorSelected(color);
                }
            });
            addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Must be recorded before the first loadFonts, so that rebuild removes nothing and later
        // rebuilds remove only font samples, never the add label or the swatches.
        fontsStart = getChildCount();
        loadFonts();
    }

    /** Shows the fonts installed now, in place of those shown before. */
    public void loadFonts() {
        // Removes every child from fontsStart to the end; when no fonts are shown the count is 0
        // and nothing is removed.
        removeViews(fontsStart, getChildCount() - fontsStart);
        File[] fonts = new File(getContext().getFilesDir(), "fonts").listFiles();
        // listFiles gives null when the fonts folder is missing or unreadable, and the row then
        // shows no fonts.
        if (fonts == null) return;
        // listFiles returns entries in no set order, so sorting keeps the font order the same from
        // one rebuild to the next.
        Arrays.sort(fonts);
        for (File dir : fonts) {
            File[] files = dir.listFiles();
            // A plain file directly under fonts gives null here and is skipped; only its
            // subfolders are searched.
            if (files == null) continue;
            for (File file : files) {
                // The suffix match is case-sensitive, so a file ending in .TTF is not shown.
                if (!file.getName().endsWith(".ttf")) continue;
                final Typeface typeface = Typeface.createFromFile(file);
                // label appends the view to the row itself, so no addView is needed here.
                TextView font = label("Aa");
                font.setTypeface(typeface);
                font.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onFontSelected(typeface);
                    }
                });
            }
        }
    }

    /**
     * Makes a white text label with equal weight and appends it as the last child, which is how
     * font samples land after the swatches.
     */
    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setmTextIconClickListenner(OnTextIconClickListener listener) {
        this.listener = listener;
    }
}
