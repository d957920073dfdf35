package com.dravorio;

import android.graphics.Typeface;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

/**
 * A text tool tapped: add a text, or choose the colour or font of the texts added next.
 */
public class TextIconClickListener implements TextHorizontalGroup.OnTextIconClickListener {

    private StickerFragment stickerFragment;

    public TextIconClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onAddText() {
        if (stickerFragment != null) StickerFragment.getTextPresenter(stickerFragment).show();
    }

    @Override
    public void onColorSelected(int color) {
        if (stickerFragment != null) StickerFragment.getTextMode(stickerFragment).setColor(color);
    }

    @Override
    public void onFontSelected(Typeface typeface) {
        if (stickerFragment != null) StickerFragment.getTextMode(stickerFragment).setTypeface(typeface);
    }
}
