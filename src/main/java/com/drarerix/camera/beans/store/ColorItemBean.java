package com.drarerix.camera.beans.store;

import java.util.List;

/**
 * One colour scheme of the colour store: its swatches and the sample photos shown on its detail.
 * A level above 0 must be unlocked.
 */
public class ColorItemBean {

    public int id;
    public String name;
    public String describe;
    public int level;
    public List<ColorItemBean$ColorBean> colors;
    public List<String> photos;

    public int getId() {
        return id;
    }

    /** Detail rows start at 1, below the header, so row pos shows photo pos - 1. */
    public String getColorImgUrl(int pos) {
        return photos.get(pos - 1);
    }
}
