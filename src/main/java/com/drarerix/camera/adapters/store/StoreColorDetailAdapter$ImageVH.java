package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreColorDetailAdapter$ImageVH extends BaseViewHolder {
	@BindView(R.id.uc)
	RoundCornerImageView mCornerImageView;

	public StoreColorDetailAdapter$ImageVH(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bind(ColorItemBean colorItemBean, int pos) {
		Glide.with(itemView.getContext()).load(colorItemBean.getColorImgUrl(pos))
				.centerCrop()
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.RESULT)
				.placeholder(R.drawable.tt)
				.into(mCornerImageView);
	}
}
