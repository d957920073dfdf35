/*
 * Rebuilds the whole poster on each setPuzzleInfo call. Every template item's bounds are scaled
 * from the template's width to the requested width, and a view made for the item's type is placed
 * at the scaled position by margins and given its scaled item through Sizable. Photo views are
 * numbered in creation order and take the photos round-robin. A long click on one stores it as
 * selectedView and asks PhotoSelectActivity to reselect that number. itemViews keeps every layer
 * in template order, and photoItems keeps only the photo views, in the same numbering.
 */
package com.drarerix.camera.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.dravorio.PhotoLongClickListener;
import com.dravorio.PuzzleDrawView;
import com.dravorio.PuzzleImageView;
import com.dravorio.PuzzleInfo;
import com.dravorio.PuzzleItem;
import com.dravorio.PuzzlePhotoView;
import com.dravorio.PuzzleTextView;
import com.dravorio.Sizable;

import java.util.ArrayList;
import java.util.List;

/**
 * A poster: the template's layers stacked in order (colour, image, photo and text views), scaled to
 * the given width. The photo layers take the photos in turn; tapping one picks a replacement for
 * it. headerView and footerView are optional decorations around the poster, left out of a save.
 */
public class MyComplexLayout extends FrameLayout {

    public View headerView;
    public View footerView;
    public final List<View> itemViews = new ArrayList<>();
    public final List<PuzzlePhotoView> photoItems = new ArrayList<>();
    /**
     * Set by a photo view's long click and cleared on every rebuild; it is the view whose
     * replacement is being picked.
     */
    public View selectedView;

    public MyComplexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleInfo(PuzzleInfo info, List<String> photos, int width) {
        // Clearing first means a second call replaces the poster instead of stacking on it, and
        // photo numbering restarts at 0.
        removeAllViews();
        itemViews.clear();
        photoItems.clear();
        selectedView = null;
        // One factor for both axes keeps the template's proportions. For example, a 1080-wide
        // template shown at 540 gives 0.5, so bounds (100, 200, 300, 400) become (50, 100, 150,
        // 200).
        float scale = width * 1f / info.width;
        for (PuzzleItem item : info.items) {
            // A fresh item is built so the template's own bounds stay unscaled and a later call
            // can scale them again.
            PuzzleItem scaled = new PuzzleItem();
            scaled.bounds = new Rect(Math.round(item.bounds.left * scale), Math.round(item.bounds.top * scale),
                Math.round(item.bounds.right * scale), Math.round(item.bounds.bottom * scale));
            scaled.layer = item.layer;
            scaled.index = item.index;
            scaled.type = item.type;
            View view = createView(scaled, photos);
            LayoutParams params = new LayoutParams(scaled.bounds.width(), scaled.bounds.height());
            params.leftMargin = scaled.bounds.left;
            params.topMargin = scaled.bounds.top;
            addView(view, params);
            ((Sizable) view).setSize(scaled);
            itemViews.add(view);
        }
    }

    private View createView(PuzzleItem item, List<String> photos) {
        switch (item.type) {
            case LAYER_COLOR:
                return new PuzzleDrawView(getContext());
            case LAYER_IMAGE:
                return new PuzzleImageView(getContext());
            case LAYER_TEXT:
                return new PuzzleTextView(getContext());
            default:
                final PuzzlePhotoView photo = new PuzzlePhotoView(getContext());
                // The index is taken before this view joins photoItems, so photo views get 0, 1, 2
                // in creation order.
                final int index = photoItems.size();
                if (photos != null && !photos.isEmpty()) {
                    // Wraps around when there are fewer photos than slots, e.g. 3 photos in 5
                    // slots give photos 0, 1, 2, 0, 1. With no photos the slot is left empty.
                    photo.setPhoto(photos.get(index % photos.size()));
                }
                photo.setOnViewLongClickListener(new PhotoLongClickListener() {
                    @Override
                    public void onLongClick(Rect bounds, String url, boolean load) {
                        selectedView = photo;
                        // The context must be an Activity for this cast; the index tells the
                        // picker which slot to refill.
                        PhotoSelectActivity.reselect((Activity) getContext(), index);
                    }
                });
                photoItems.add(photo);
                return photo;
        }
    }
}
