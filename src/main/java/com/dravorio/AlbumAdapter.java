/*
 * Binds each row to one of two item kinds. With photos false the item is a PhoneAlbumItem, shown
 * with its name and its cover from getUri; with photos true the item is a path String, shown with
 * the mark when the path is in selected. Items must match the photos flag, or the casts fail.
 */
package com.dravorio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Grid of albums (cover and name) or, with photos true, of one album's photo paths; selected
 * photos are marked.
 */
public class AlbumAdapter extends BaseListAdapter {

    private final boolean photos;
    /**
     * Callers add and remove paths here; a row shows the change only when it is bound again.
     */
    public final Set<String> selected = new HashSet<>();

    public AlbumAdapter(Context context, boolean photos) {
        super(context);
        this.photos = photos;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.album_item, parent, false));
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item) {
        // Albums and photos are both drawn from a file path, decoded at bind time with the longer
        // side brought down toward 256 px.
        String path = photos ? (String) item : ((PhoneAlbumItem) item).getUri();
        TextView name = holder.itemView.findViewById(R.id.album_item_name);
        // In photo mode the name field holds only the mark or empty text.
        name.setText(photos ? (selected.contains(path) ? "\u2713" : "") : ((PhoneAlbumItem) item).getName());
        ((ImageView) holder.itemView.findViewById(R.id.album_item_image)).setImageBitmap(BitmapHelper.decode(path, 256));
    }
}
