/*
 * Shows one store sticker package. Position 0 is a header with the package's image, name and
 * description, and each later position is one thumbnail cell per sticker. setData swaps the
 * package and redraws the list, and all images load through Glide.
 */
package com.dravorio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.bumptech.glide.Glide;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * A sticker package's detail: a header (image, name, description) and then one cell per sticker.
 */
public class StickerDetailAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private StoreItemBean item;

    public StickerDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(StoreItemBean item) {
        this.item = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no package set the list is empty; a package with 12 stickers gives 13 rows.
        return item == null ? 0 : 1 + item.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.store_detail_header : R.layout.store_sticker_cell;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String url;
        if (position == 0) {
            ((TextView) holder.itemView.findViewById(R.id.store_item_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.store_item_context)).setText(item.getContext());
            url = item.getHeaderImageUrl();
        } else {
            // The adapter position is passed straight to the URL getter, so the first sticker asks
            // for index 1.
            url = item.getStickerThumbnailUrl(position);
        }
        // Both layouts contain store_item_image, so one Glide call serves the header and the
        // cells; dontAnimate shows each image without a transition.
        Glide.with(context).load(url).placeholder(R.drawable.tt).dontAnimate()
            .into((ImageView) holder.itemView.findViewById(R.id.store_item_image));
    }
}
