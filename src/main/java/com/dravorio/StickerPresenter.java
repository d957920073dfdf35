package com.dravorio;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** The installed packages, by folder name. */
    public static List<StickerItem> installed() {
        List<StickerItem> items = new ArrayList<>();
        File[] dirs = StickerStorage.basePath == null ? null : new File(StickerStorage.basePath).listFiles();
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (dir.isDirectory()) items.add(new StickerItem(dir));
            }
        }
        return items;
    }
}
