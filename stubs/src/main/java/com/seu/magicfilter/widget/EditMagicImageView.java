/*
 * Only passes both constructors on to MagicImageView and adds no behaviour of its own.
 */
package com.seu.magicfilter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the library's GL filter view of the editor: the CPU MagicImageView.
 */
public class EditMagicImageView extends MagicImageView {

    public EditMagicImageView(Context context) {
        super(context);
    }

    public EditMagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
