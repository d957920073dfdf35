/*
 * Holds the list of picked photo strings and hands it to each new PosterFragment it builds.
 */
package com.dravorio;

import com.drarerix.camera.fragment.PosterFragment;

import java.util.ArrayList;

/**
 * Makes the poster fragment for the picked photos.
 */
public class PosterFragmentBuilder {

    private final ArrayList<String> photos;

    public PosterFragmentBuilder(ArrayList<String> photos) {
        this.photos = photos;
    }

    public PosterFragment build() {
        // Each build returns a fresh fragment set with the same list.
        PosterFragment fragment = new PosterFragment();
        fragment.setPhotos(photos);
        return fragment;
    }
}
