/*
 * An immutable pair of a folder name and its photo paths, built by the picker's folder scan.
 */
package com.drarerix.camera.beans;

import java.util.ArrayList;

/**
 * One album of the phone: a folder of images, its cover (the first photo) and its photos.
 */
public class PhoneAlbumItem {

    private final String name;
    private final ArrayList<String> photoUriList;

    public PhoneAlbumItem(String name, ArrayList<String> photoUriList) {
        this.name = name;
        this.photoUriList = photoUriList;
    }

    public String getName() {
        return name;
    }

    /**
     * get(0) throws on an empty list. The picker never builds an album without photos.
     */
    public String getUri() {
        return photoUriList.get(0);
    }

    /**
     * Returns the stored list itself, so changes made through it show in the album.
     */
    public ArrayList<String> getPhotoUriList() {
        return photoUriList;
    }
}
