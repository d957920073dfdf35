/*
 * Builds the filter list from the FilterType values in declaration order, naming each from a
 * string array, and passes the installed sticker packages to a listener.
 */
package com.dravorio;

import android.content.Context;

import com.aoey.beauty.selfie.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter list shown by the filter groups: "None" first and chosen.
 */
public class FilterProvider {

    public static List<FilterItem> getFilters(Context context) {
        String[] names = context.getResources().getStringArray(R.array.filter_names);
        List<FilterItem> filters = new ArrayList<>();
        for (FilterType type : FilterType.values()) {
            // Names are looked up by ordinal, so filter_names needs at least as many entries as
            // FilterType, in the same order; every item gets drawable mm, and only NULL starts
            // selected.
            filters.add(new FilterItem(type, R.drawable.mm, names[type.ordinal()], type == FilterType.NULL));
        }
        return filters;
    }

    /** Hands the installed sticker packages, in the panels' order, to the listener. */
    public static void load(StickerLoadListener listener) {
        // Synchronous: the listener is called before load returns.
        listener.onLoaded(StickerPresenter.installed());
    }
}
