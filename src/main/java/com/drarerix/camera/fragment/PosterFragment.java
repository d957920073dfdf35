/*
 * Shows a poster template filled with photos inside a MyComplexLayout. setPhotos and setPosterId
 * take effect at the next reload, which onCreateView runs once the layout exists. reload loads the
 * template from its folder under the app's files directory, fits it to the screen and hands it to
 * the layout; for template 0 the bundled asset files are first copied into that folder.
 * loadTemplate parses template.json in two passes, so that each item's layer becomes the concrete
 * class its type selects.
 */
package com.drarerix.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseFragment;
import com.dravorio.LayerType;
import com.dravorio.LogUtil;
import com.dravorio.PuzzleInfo;
import com.dravorio.PuzzleItem;
import com.dravorio.PuzzleLayer;
import com.dravorio.ScreenUtil;
import com.dravorio.ImageLayer;
import com.dravorio.PhotoLayer;
import com.dravorio.ColorLayer;
import com.dravorio.TextLayer;
import com.drarerix.camera.widgets.MyComplexLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The poster: the template chosen by posterId (0 is the one that ships with the app, in the assets'
 * poster/0 folder; others are the store's poster packages) filled with the picked photos.
 * A template folder holds template.json, a PuzzleInfo whose items give their layer as "layer", and
 * the images that the layers name relative to the folder.
 */
public class PosterFragment extends BaseFragment {
    /**
     * Indexed by LayerType ordinal, so this order must match the enum's constant order: ordinal 0
     * maps to ColorLayer, 1 to ImageLayer, and so on.
     */
    private static final Class<?>[] LAYERS = {ColorLayer.class, ImageLayer.class, PhotoLayer.class, TextLayer.class};

    public MyComplexLayout mComplexLayout;
    private ArrayList<String> photos;
    private int posterId;

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public int getPosterId() {
        return posterId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.poster_fragment, container, false);
        mComplexLayout = root.findViewById(R.id.poster_layout);
        reload(true);
        return root;
    }

    /** Lays the template out again with the photos as they stand; a no-op before the view exists. */
    public void reload(boolean templateChanged) {
        if (mComplexLayout == null) {
            return;
        }
        try {
            PuzzleInfo info = loadTemplate(getContext(), posterId);
            // The width is 90% of the screen width, capped so that the template's height at that
            // width stays within 70% of the screen height. Example: a 1080×1920 screen and a 3:4
            // template give min(972, 1344*3/4 = 1008) = 972.
            int width = ScreenUtil.getScreenWidth(getContext()) * 9 / 10;
            int height = getResources().getDisplayMetrics().heightPixels * 7 / 10;
            width = Math.min(width, height * info.width / info.height);
            mComplexLayout.setPuzzleInfo(info, photos, width);
        } catch (Exception e) {
            LogUtil.debug("no poster template " + posterId + ": " + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is used as the index into the layout's photo items, and the "photo" extra as
        // the new path. This matches what PhotoSelectActivity returns for a reselect.
        mComplexLayout.photoItems.get(requestCode).setUri(data.getStringExtra("photo"));
    }

    static File templateFolder(Context context, int posterId) throws Exception {
        File folder = new File(context.getFilesDir(), "poster/" + posterId);
        // Only the bundled template is copied, and on every load, overwriting the previous copy so
        // the folder matches the assets. Other ids are read from their folder as it stands.
        if (posterId == 0) {
            // mkdirs returns false when the folder already exists. Either way it is there to write
            // into, so the result is not needed.
            folder.mkdirs();
            for (String name : context.getAssets().list("poster/0")) {
                try (InputStream in = context.getAssets().open("poster/0/" + name);
                     OutputStream out = new FileOutputStream(new File(folder, name))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
        return folder;
    }

    static PuzzleInfo loadTemplate(Context context, int posterId) throws Exception {
        File folder = templateFolder(context, posterId);
        Gson gson = new Gson();
        JsonObject root;
        try (Scanner scanner = new Scanner(new File(folder, "template.json"), "UTF-8")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one token.
            root = JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
        // items is taken out before Gson maps the rest, because Gson can't tell which PuzzleLayer
        // subclass each item's layer is. Each item is then parsed with its layer removed, and the
        // layer is rebuilt from the item's type.
        JsonElement items = root.remove("items");
        PuzzleInfo info = gson.fromJson(root, PuzzleInfo.class);
        info.items = new ArrayList<>();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonElement layer = element.getAsJsonObject().remove("layer");
            PuzzleItem item = gson.fromJson(element, PuzzleItem.class);
            // The item must be parsed before its layer, because its type's ordinal chooses the
            // class that the layer JSON is read into.
            item.layer = (PuzzleLayer) gson.fromJson(layer, LAYERS[item.type.ordinal()]);
            // Image paths in the JSON are relative to the template folder and are made absolute
            // here. A photo layer's empty path stays the empty string, rather than becoming the
            // folder path itself.
            if (item.type == LayerType.LAYER_IMAGE) {
                ((ImageLayer) item.layer).imagePath = new File(folder, ((ImageLayer) item.layer).imagePath).getPath();
            } else if (item.type == LayerType.LAYER_PHOTO && !"".equals(((PhotoLayer) item.layer).imagePath)) {
                ((PhotoLayer) item.layer).imagePath = new File(folder, ((PhotoLayer) item.layer).imagePath).getPath();
            }
            info.items.add(item);
        }
        return info;
    }
}
