/*
 * Fills a list of store items from a list of StoreItemBean. setData replaces the content, and
 * onCreateViewHolder inflates R.layout.store_item for every cell. bindData casts each item and
 * hands it to bindItem, which sets the name text and has Glide load the thumbnail URL into the
 * cell's image view.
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

import java.util.List;

/**
 * A grid of store items: each cell shows the item's thumbnail and name.
 */
public class StoreItemAdapter extends BaseListAdapter {

    public StoreItemAdapter(Context context) {
        super(context);
    }

    /**
     * Clears before adding, so a second call replaces the items instead of appending to them.
     */
    public void setData(List<StoreItemBean> data) {
        clear();
        addAll(data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent's layout params apply, but the list attaches the view
        // itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item, parent, false));
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object object) {
        StoreItemBean item = (StoreItemBean) object;
        bindItem(holder, item);
    }

    static void bindItem(BaseViewHolder holder, StoreItemBean item) {
        ((TextView) holder.itemView.findViewById(R.id.store_item_name)).setText(item.getName());
        // R.drawable.tu shows while the image loads; dontAnimate drops Glide's fade, so a recycled
        // cell swaps images without a transition.
        Glide.with(holder.itemView.getContext()).load(item.getThumbnailUrl()).placeholder(R.drawable.tu)
            .dontAnimate().into((ImageView) holder.itemView.findViewById(R.id.store_item_image));
    }
}
