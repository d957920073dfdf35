/*
 * Holds one colour scheme from the app configuration and carries it between screens as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the CREATOR reads them back in
 * that same order. Swatches travel flattened to their colour strings and are rebuilt as new
 * ColorBean objects on the other side.
 */
package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One colour scheme of the colour store: its swatches and the sample photos shown on its detail.
 * A level above 0 must be unlocked.
 */
public class ColorItemBean implements Parcelable {

    public int id;
    public String name;
    public String describe;
    public int level;
    public List<ColorBean> colors;
    public List<String> photos;

    public int getId() {
        return id;
    }

    /** Detail rows start at 1, below the header, so row pos shows photo pos - 1. */
    public String getColorImgUrl(int pos) {
        // pos must be between 1 and photos.size(). For example, pos 1 gives the first photo.
        return photos.get(pos - 1);
    }

    /** Travels as an intent extra to the colour detail. */
    public static final Creator<ColorItemBean> CREATOR = new Creator<ColorItemBean>() {
        @Override
        public ColorItemBean createFromParcel(Parcel in) {
            // The reads must mirror writeToParcel field for field. Reordering either side shifts
            // every later field.
            ColorItemBean bean = new ColorItemBean();
            bean.id = in.readInt();
            bean.name = in.readString();
            bean.describe = in.readString();
            bean.level = in.readInt();
            bean.photos = in.createStringArrayList();
            bean.colors = new ArrayList<>();
            // Each colour string becomes a new ColorBean, the inverse of the flattening in
            // writeToParcel.
            for (String color : in.createStringArrayList()) {
                ColorBean swatch = new ColorBean();
                swatch.color = color;
                bean.colors.add(swatch);
            }
            return bean;
        }

        @Override
        public ColorItemBean[] newArray(int size) {
            return new ColorItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeString(describe);
        out.writeInt(level);
        out.writeStringList(photos);
        // colors must not be null here, since it is iterated to flatten each swatch to its colour
        // string.
        List<String> swatches = new ArrayList<>();
        for (ColorBean swatch : colors) {
            swatches.add(swatch.color);
        }
        out.writeStringList(swatches);
    }

    /**
     * One swatch of a colour scheme; color is "#RRGGBB".
     */
    public static class ColorBean {

        public String color;
    }
}
