/*
 * Shows font thumbnails for a list of StoreItemBean. setItems swaps the contents, and
 * onCreateViewHolder inflates a FontListVH for every view type. bindData casts each holder and
 * item before FontListVH.bind loads the thumbnail.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseListAdapter;
import com.dravorio.BaseViewHolder;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class StoreFontListAdapter extends BaseListAdapter {
    public StoreFontListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontListVH(parent, viewType);
    }

    /**
     * Clears first so a repeat call replaces the list rather than appending to it.
     */
    public void setItems(List<StoreItemBean> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    public FontListVH createFontListVH(ViewGroup parent, int viewType) {
        View fontItem = LayoutInflater.from(context).inflate(R.layout.et, null);
        return new FontListVH(fontItem);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object object) {
        // Assumes every holder is a FontListVH and every item is a StoreItemBean; anything else
        // throws ClassCastException.
        bindFontItem((FontListVH) viewHolder, (StoreItemBean) object);
    }

    protected void bindFontItem(FontListVH fontItemVH, StoreItemBean fontItemBean) {
        fontItemVH.bind(fontItemBean);
    }

    static class FontListVH extends BaseViewHolder {
        @BindView(R.id.fw)
        ImageView mIvFont;

        public FontListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreItemBean item) {
            // Loads the thumbnail with no fade-in and caches the transformed result on disk. A
            // placeholder shows until the image arrives.
            Glide.with(itemView.getContext())
                    .load(item.getThumbnailUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.tu)
                    .dontAnimate()
                    .into(mIvFont);
        }
    }
}
