package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreFontDetailAdapter$ImageVH extends BaseViewHolder {
    @BindView(R.id.uk)
    RoundCornerImageView mCornerImageView;

    public StoreFontDetailAdapter$ImageVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is the adapter position, 1 or more, passed straight to getFontImgUrl. Placeholder
     * tt stays in the rounded view until the image loads.
     */
    public void bind(StoreItemBean item, int position) {
        Glide.with(itemView.getContext())
                .load(item.getFontImgUrl(position))
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.tt)
                .into(mCornerImageView);
    }
}
