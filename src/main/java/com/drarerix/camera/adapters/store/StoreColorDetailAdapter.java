/*
 * Feeds the colour pack detail list. Position 0 is a header with the pack's name, description and
 * round swatches, and every later position shows one sample photo loaded with Glide.
 * setColorItemBean stores the pack and refreshes the list. The item count, the view type and the
 * holder built in onCreateViewHolder all derive from that one bean.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.dravorio.BaseRecyclerAdapter;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.ColorItemBean.ColorBean;
import com.drarerix.camera.widgets.CircleImageView;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.util.List;

public class StoreColorDetailAdapter extends BaseRecyclerAdapter<BaseViewHolder> {
	private Context        context;
	private ColorItemBean  colorItemBean;

	public StoreColorDetailAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// The count is one header plus one row per photo: a pack with 3 photos gives 4 items, and
		// no bean gives an empty list. photos must be non-null once a bean is set.
		return colorItemBean == null ? 0 : colorItemBean.photos.size() + 1;
	}


	@Override
	public int getItemViewType(int position) {
		// Type 0 is the header and type 1 an image row; onCreateViewHolder relies on these same
		// values.
		return position == 0 ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		// Holders are dispatched by class, not by position, and image holders receive the raw
		// adapter position, header slot included.
		if (holder instanceof HeaderVH) {
			((HeaderVH) holder).bind(colorItemBean);
		} else if (holder instanceof ImageVH) {
			((ImageVH) holder).bind(colorItemBean, position);
		}
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final BaseViewHolder holder;
		final View      view;
		if (viewType == 0) {
			view = LayoutInflater.from(context).inflate(R.layout.en, null);
			holder = new HeaderVH(view);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.eo, null);
			holder = new ImageVH(view);
		}
		return holder;
	}

	public void setColorItemBean(ColorItemBean colorItemBean) {
		this.colorItemBean = colorItemBean;
		notifyDataSetChanged();
	}

	static class HeaderVH extends BaseViewHolder {

		@BindView(R.id.u_)
		TextView mTvColorName;
		@BindView(R.id.ua)
		TextView mTvColorDescribe;
		@BindView(R.id.ub)
		LinearLayout mLlContainer;

		public HeaderVH(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(ColorItemBean colorItemBean) {
			mTvColorName.setText(colorItemBean.name);
			mTvColorDescribe.setText(colorItemBean.describe);
			List<ColorBean> colors   = colorItemBean.colors;
			// Uses the same 40 dp swatch size and 8 dp gap as the colour list rows, but the
			// swatches are drawn as circles.
			int                size      = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
			int                margin      = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());
			// a rebound header still carries the swatches of its previous binding
			mLlContainer.removeAllViews();
			if (colors != null) {
				for (ColorBean colorBean : colors) {
					CircleImageView view = new CircleImageView(itemView.getContext());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
					params.setMargins(margin,0,0,0);
					view.setLayoutParams(params);
					// Throws IllegalArgumentException if the colour string cannot be parsed.
					final int color = Color.parseColor(colorBean.color);
					view.setImageDrawable(new ColorDrawable(color));
					mLlContainer.addView(view);
				}
			}
		}
	}

	static class ImageVH extends BaseViewHolder {
		@BindView(R.id.uc)
		RoundCornerImageView mCornerImageView;

		public ImageVH(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(ColorItemBean colorItemBean, int pos) {
			// getColorImgUrl receives the adapter position unchanged, so the first photo is
			// requested with position 1.
			Glide.with(itemView.getContext()).load(colorItemBean.getColorImgUrl(pos))
					.centerCrop()
					.dontAnimate()
					.diskCacheStrategy(DiskCacheStrategy.RESULT)
					.placeholder(R.drawable.tt)
					.into(mCornerImageView);
		}
	}
}
