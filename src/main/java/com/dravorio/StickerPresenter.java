/*
 * Builds the list of installed sticker packages and keeps their display order. installed scans
 * StickerStorage.basePath for folders and sorts them by name. It then sorts them by their place in
 * a comma-separated id list stored under sticker_order, which moveToTop rewrites. loadStickers
 * pushes the result to the attached StickerView, and does nothing after detachView.
 */
package com.dravorio;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.AppContextProvider;

/**
 * Loads the installed sticker packages (StickerStorage.basePath/&lt;id&gt;/) for a StickerView.
 */
public class StickerPresenter {

    private StickerView view;

    public void attachView(StickerView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadStickers() {
        if (view != null) {
            view.showStickers(installed());
        }
    }

    private static final String KEY_ORDER = "sticker_order";

    /** The installed packages: those moved to the top first, latest first, then by folder name. */
    public static List<StickerItem> installed() {
        List<StickerItem> items = new ArrayList<>();
        // With basePath unset or not listable, the list stays empty.
        File[] dirs = StickerStorage.basePath == null ? null : new File(StickerStorage.basePath).listFiles();
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (dir.isDirectory()) items.add(new StickerItem(dir));
            }
        }
        final List<String> order = order();
        Collections.sort(items, new Comparator<StickerItem>() {
            @Override
            public int compare(StickerItem a, StickerItem b) {
                // Collections.sort is stable, and ids missing from the order all rank
                // order.size(), so they keep folder-name order: with folders a, b, c and order b,a
                // the result is b, a, c.
                return Integer.compare(rank(order, a), rank(order, b));
            }
        });
        return items;
    }

    private static int rank(List<String> order, StickerItem item) {
        int index = order.indexOf(item.getId());
        return index < 0 ? order.size() : index;
    }

    private static List<String> order() {
        String saved = PreferenceUtil.getString(AppContextProvider.getInstance(), KEY_ORDER, "");
        // split drops trailing empty strings, so a saved value of b,a, gives [b, a]; an empty
        // preference gives one empty string, which is removed below.
        List<String> order = new ArrayList<>(Arrays.asList(saved.split(",")));
        order.remove("");
        return order;
    }

    /** Puts the package first in every sticker panel. */
    public static void moveToTop(StickerItem item) {
        List<String> order = order();
        order.remove(item.getId());
        // The id is removed before it is inserted at 0, so it is never listed twice: moveToTop(c)
        // on b,a saves c,b,a, with a trailing comma that split later drops.
        order.add(0, item.getId());
        StringBuilder saved = new StringBuilder();
        for (String id : order) saved.append(id).append(',');
        PreferenceUtil.putString(AppContextProvider.getInstance(), KEY_ORDER, saved.toString());
    }
}
