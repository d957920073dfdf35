/*
 * Wraps one sticker folder, or a special panel cell with no folder, and reads the folder's
 * contents from disk on each call. getStickers lists the folder's PNG files sorted by path, and
 * getIcon takes the first of them, so the icon is the alphabetically first PNG. Cells made from a
 * StickerSelectType have a null folder, and getName returns null for them.
 */
package com.drarerix.camera.beans;

import com.drarerix.camera.beans.store.StoreItemBean;
import com.dravorio.StickerSelectType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An installed sticker package: its folder holds the icon file and the sticker PNGs.
 */
public class StickerItem {

    private final File dir;
    private boolean selected;
    /**
     * Defaults to STICKER, so a cell built from a folder counts as an installed package.
     */
    private StickerSelectType stickerSelectType = StickerSelectType.STICKER;
    private StoreItemBean recommend;
    private boolean loadingAd;
    private int downloadState;
    private int progress;

    public StickerItem(File dir) {
        this.dir = dir;
    }

    /** A panel cell that is no package, such as the store or the manager entry. */
    public StickerItem(StickerSelectType stickerSelectType) {
        // The cast selects the File constructor. With a bare null, both one-argument constructors
        // would match and the call would be ambiguous.
        this((File) null);
        this.stickerSelectType = stickerSelectType;
    }

    public StickerSelectType getStickerSelectType() {
        return stickerSelectType;
    }

    public String getName() {
        return dir == null ? null : dir.getName();
    }

    /** The store package a recommend cell offers for download. */
    public StoreItemBean getRecommend() {
        return recommend;
    }

    public boolean isLoadingAd() {
        return loadingAd;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public int getProgress() {
        return progress;
    }

    public String getId() {
        return dir.getName();
    }

    /** The icon's file name: the first PNG of the package. */
    public String getIcon() {
        List<File> files = getStickers();
        return files.isEmpty() ? null : files.get(0).getName();
    }

    public List<File> getStickers() {
        List<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable. That yields an empty
        // list, and getIcon then returns null.
        File[] all = dir.listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File file : all) {
                // The suffix test is case-sensitive, so only names ending in lowercase .png are
                // taken as stickers.
                if (file.getName().endsWith(".png")) files.add(file);
            }
        }
        return files;
    }

    public boolean isSelected() {
        return selected;
    }
}
