package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;

class StoreFontListAdapter$FontListVH extends BaseViewHolder {
    @BindView(R.id.fw)
    ImageView mIvFont;

    public StoreFontListAdapter$FontListVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Loads the item's thumbnail into its grid cell. Placeholder tu shows until the image arrives,
     * with no animation on load.
     */
    public void bind(StoreItemBean item) {
        Glide.with(itemView.getContext())
                .load(item.getThumbnailUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.tu)
                .dontAnimate()
                .into(mIvFont);
    }
}
