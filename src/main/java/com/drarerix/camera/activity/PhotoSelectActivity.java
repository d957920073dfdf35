/*
 * Lets the user pick photos from image folders on external storage and routes the choice by the
 * "from" extra. onCreate scans DCIM and Pictures recursively into albums and hands them to a
 * PhoneAlbumsFragment. It also sets up a three-column photo grid that showAlbum later brings
 * forward in place of the albums. Taps on the grid go through onItemClick, which returns the
 * photo, opens the editor, or toggles it in the picked list. done hands that list to
 * SimplePosterActivity, and back steps from the grid to the albums before leaving.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AlbumAdapter;
import com.dravorio.BaseActivity;
import com.dravorio.BaseListAdapter;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The photo picker: the phone's albums (the image folders under DCIM and Pictures), then an
 * album's photos. For a collage or poster several photos are picked and handed to
 * SimplePosterActivity; a reselect gives one photo back as the result; any other caller opens the
 * photo editor with the one photo picked.
 */
public class PhotoSelectActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener {
    public static final String FROM_COLLAGE = "from_collage";
    public static final String FROM_POSTER = "from_poster";
    /**
     * reselect starts the picker in this mode for a result, with the photo's index as the request
     * code.
     */
    public static final String FROM_RESELECT = "from_reselect";

    /**
     * Any value other than the three constants, null included, counts as the editor flow. posterId
     * defaults to 0 when no extra is given.
     */
    private String from;
    private int posterId;
    /**
     * Paths in the order they were picked, each at most once. This order is the photo order that
     * done hands on.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private AlbumAdapter photoAdapter;
    private RecyclerView photoList;
    private TextView doneButton;

    public static void launch(Context context, String from) {
        launch(context, from, 0);
    }

    public static void launch(Context context, String from, int posterId) {
        context.startActivity(new Intent(context, PhotoSelectActivity.class)
            .putExtra("from", from).putExtra("posterId", posterId));
    }

    /** Picks one photo to replace photo number index of a collage or poster. */
    public static void reselect(Activity activity, int index) {
        // The index goes in as the request code, so the caller's onActivityResult gets it back as
        // requestCode and knows which photo to replace.
        activity.startActivityForResult(new Intent(activity, PhotoSelectActivity.class)
            .putExtra("from", FROM_RESELECT), index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_select);
        from = getIntent().getStringExtra("from");
        posterId = getIntent().getIntExtra("posterId", 0);
        photoList = findViewById(R.id.photo_select_photos);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new AlbumAdapter(this, true);
        photoAdapter.setOnItemClickListener(this);
        photoList.setAdapter(photoAdapter);
        doneButton = findViewById(R.id.photo_select_done);
        // The done button is shown only in the collage and poster flows, where several photos are
        // collected.
        doneButton.setVisibility(isMultiple() ? View.VISIBLE : View.GONE);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        findViewById(R.id.photo_select_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The album list is built synchronously here, by walking every folder below DCIM and
        // Pictures before the fragment is added.
        PhoneAlbumsFragment albums = new PhoneAlbumsFragment();
        albums.albums = findAlbums();
        getSupportFragmentManager().beginTransaction().add(R.id.photo_select_albums, albums).commit();
    }

    /**
     * Collage and poster are the only flows that collect several photos. Comparing against the
     * constant keeps a null from false.
     */
    private boolean isMultiple() {
        return FROM_COLLAGE.equals(from) || FROM_POSTER.equals(from);
    }

    private ArrayList<PhoneAlbumItem> findAlbums() {
        ArrayList<PhoneAlbumItem> albums = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        for (String top : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            addAlbums(new File(root, top), albums);
        }
        return albums;
    }

    private void addAlbums(File dir, ArrayList<PhoneAlbumItem> albums) {
        // listFiles returns null for a folder that is missing or can't be read, which ends that
        // branch without adding anything.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Sorting by path keeps photo order stable across runs. Subfolders are walked before their
        // parent's album is added, so a nested album comes before its parent in the list.
        Arrays.sort(files);
        ArrayList<String> photos = new ArrayList<>();
        for (File file : files) {
            // Lower-casing makes the extension test case-insensitive, so a file named IMG.JPG
            // counts.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addAlbums(file, albums);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file.getPath());
            }
        }
        // A folder with no images of its own gives no album, though its subfolders still may.
        if (!photos.isEmpty()) {
            albums.add(new PhoneAlbumItem(dir.getName(), photos));
        }
    }

    public void showAlbum(PhoneAlbumItem album) {
        ((TextView) findViewById(R.id.photo_select_title)).setText(album.getName());
        // The grid is cleared first, so opening a second album replaces the first album's photos
        // instead of adding to them.
        photoAdapter.clear();
        photoAdapter.addAll(album.getPhotoUriList());
        findViewById(R.id.photo_select_albums).setVisibility(View.GONE);
        photoList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The grid holds the path strings that showAlbum added, so the item is cast back to
        // String.
        String path = (String) photoAdapter.getItem(position);
        if (FROM_RESELECT.equals(from)) {
            setResult(RESULT_OK, new Intent().putExtra("photo", path));
            finish();
        } else if (!isMultiple()) {
            PhotoEditActivity.launch(this, path);
            finish();
        } else {
            // remove returns false when the path wasn't picked yet. So one tap picks a photo and a
            // second tap unpicks it.
            if (!picked.remove(path)) {
                picked.add(path);
            }
            // The adapter's selection is replaced by the whole picked list. Only the tapped cell
            // is redrawn, since it is the only one whose state changed.
            photoAdapter.selected.clear();
            photoAdapter.selected.addAll(picked);
            photoAdapter.notifyItemChanged(position);
            // The label shows the picked count through a format string, e.g. 3 after three picks.
            doneButton.setText(getString(R.string.photo_select_done, picked.size()));
        }
    }

    private void done() {
        // With nothing picked, the button does nothing and the picker stays open.
        if (picked.isEmpty()) {
            return;
        }
        if (FROM_POSTER.equals(from)) {
            SimplePosterActivity.startWithPosterId(this, picked, posterId);
        } else {
            SimplePosterActivity.startWithPhotos(this, picked);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // While an album's grid is shown, back returns to the album list and restores its title
        // instead of closing the picker.
        if (photoList.getVisibility() == View.VISIBLE) {
            photoList.setVisibility(View.GONE);
            findViewById(R.id.photo_select_albums).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.photo_select_title)).setText(R.string.photo_select_albums);
        } else {
            super.onBackPressed();
        }
    }
}
