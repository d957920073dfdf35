/*
 * Shows a puzzle cell's text. setSize copies size, color, alignment, text and bold from the item's
 * TextLayer, then invalidates. setTextGravity maps the layer's alignment code to a Gravity value.
 */
package com.dravorio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class PuzzleTextView extends TextView implements Sizable {

    private TextLayer layer;

    public PuzzleTextView(Context context) {
        super(context);
    }

    private void setTextGravity(int gravity) {
        // -1 is left, 0 center and 1 right; any other value falls back to left.
        switch (gravity) {
            case -1:
                setGravity(Gravity.LEFT);
                break;
            case 0:
                setGravity(Gravity.CENTER);
                break;
            case 1:
                setGravity(Gravity.RIGHT);
                break;
            default:
                setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void setSize(PuzzleItem item) {
        layer = (TextLayer) item.layer;
        // TextView.setTextSize(float) takes scaled pixels, so textSize is read as sp.
        setTextSize(layer.textSize);
        setTextColor(layer.textColor);
        setTextGravity(layer.gravity);
        setText(layer.text);
        // Bold is faked by the paint, so it applies whatever the typeface.
        getPaint().setFakeBoldText(layer.bold);
        invalidate();
    }
}
