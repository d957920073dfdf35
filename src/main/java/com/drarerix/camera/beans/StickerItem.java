package com.drarerix.camera.beans;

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

    public StickerItem(File dir) {
        this.dir = dir;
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
        File[] all = dir.listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File file : all) {
                if (file.getName().endsWith(".png")) files.add(file);
            }
        }
        return files;
    }

    public boolean isSelected() {
        return selected;
    }
}
