package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.dravorio.ImageCacheStrategy;
import com.dravorio.ImageLoader;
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
        ImageLoader.with(itemView.getContext())
                .load(item.getThumbnailUrl())
                .diskCacheStrategy(ImageCacheStrategy.RESULT)
                .placeholder(R.drawable.tu)
                .dontAnimate()
                .into(mIvFont);
    }
}
