/*
 * Builds one equal-width ImageView per file, decoding each file straight into a bitmap. A parallel
 * data list lets a tapped position be looked up with getItem. setData turns packages into their
 * icon files, shows them, then replaces data with the StickerItems, so getItem returns whichever
 * kind was shown last.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravorio.BaseListAdapter;
import com.dravorio.StickerStorage;
import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of images (the sticker packages' icons, or one package's stickers); a tap tells the
 * listener the position.
 */
public class StickerHorizontalGroup extends LinearLayout {

    private final List<Object> data = new ArrayList<>();
    private BaseListAdapter.OnItemClickListener listener;

    public StickerHorizontalGroup(Context context) {
        super(context);
    }

    public StickerHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each package by its icon. */
    public void setData(List<StickerItem> stickers) {
        List<File> icons = new ArrayList<>();
        for (StickerItem item : stickers) {
            // The icon path is basePath, then the package id as a folder, then the icon file name.
            icons.add(new File(StickerStorage.basePath, item.getId() + File.separator + item.getIcon()));
        }
        setImages(icons);
        // Done after setImages, which filled data with the files, so positions now map to the
        // StickerItems in the same order.
        data.clear();
        data.addAll(stickers);
    }

    public void setImages(List<File> files) {
        removeAllViews();
        data.clear();
        data.addAll(files);
        for (int i = 0; i < files.size(); i++) {
            // Each listener keeps its own position and reports it together with the clicked view.
            final int position = i;
            ImageView view = new ImageView(getContext());
            // A missing or unreadable file decodes to null, leaving that slot empty.
            view.setImageBitmap(BitmapFactory.decodeFile(files.get(i).getPath()));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(v, position);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** The StickerItem or sticker File at position. */
    public Object getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        // Drops the views and the data; the click listener stays set.
        removeAllViews();
        data.clear();
    }
}
