/*
 * On an album tap, takes the album at that position from the fragment's albums list, records its
 * name in the fragment, and asks PhotoSelectActivity to show it.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

/**
 * Opens the tapped album's photos in the picker.
 */
public class AlbumClickListener implements BaseListAdapter.OnItemClickListener {

    private final PhoneAlbumsFragment fragment;

    public AlbumClickListener(PhoneAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        PhoneAlbumItem album = fragment.albums.get(position);
        // The name is stored before showAlbum, so it is already set when the album opens.
        fragment.albumName = album.getName();
        ((PhotoSelectActivity) fragment.getActivity()).showAlbum(album);
    }
}
