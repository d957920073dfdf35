/*
 * Shows each ColorItemBean as a row with its name and a horizontal strip of square colour
 * swatches. BaseListAdapter calls onCreateViewHolder and bindData, and both route through
 * overridable helpers, createColorItemVH and bindItem, to a ColorItemVH. That holder's bind
 * rebuilds the whole swatch strip from the bean's colour list every time it runs.
 */
package com.drarerix.camera.adapters;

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
import com.dravorio.BaseListAdapter;
import com.dravorio.BaseViewHolder;
import com.dravorio.DensityUtil;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.beans.store.ColorItemBean.ColorBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.util.List;

public class ColorListAdapter extends BaseListAdapter {

	public ColorListAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createColorItemVH(parent, viewType);
	}

	public ColorItemVH createColorItemVH(ViewGroup parent, int viewType) {
		// The layout is inflated with a null parent, so the layout params on the layout's root
		// element are not applied.
		View   view     = LayoutInflater.from(context).inflate(R.layout.ew, null);
		return new ColorItemVH(view);
	}

	@Override
	protected void bindData(BaseViewHolder holder, Object item) {
		// These are unchecked casts: every item added to this adapter must be a ColorItemBean and
		// every holder a ColorItemVH, or a ClassCastException is thrown.
		bindItem((ColorItemVH) holder,(ColorItemBean) item);
	}

	protected void bindItem(ColorItemVH holder, ColorItemBean bean) {
		holder.bind(bean);
	}

	static class ColorItemVH extends BaseViewHolder {

		@BindView(R.id.un)
		TextView     mTvColorName;
		@BindView(R.id.uo)
		LinearLayout mLlColorListContainer;

		public ColorItemVH(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(ColorItemBean itemBean) {
			mTvColorName.setText(itemBean.name);
			final List<ColorBean> colors = itemBean.colors;
			// A 40 dp side and an 8 dp left gap are converted to pixels for this screen; at
			// density 2.0, 40 dp becomes 80 px and 8 dp becomes 16 px.
			int                               size        = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
			int                               margin      = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());
			// a recycled holder still carries the swatches of its previous item
			mLlColorListContainer.removeAllViews();
			// A null colour list leaves the strip empty after the clear above.
			if (colors != null) {
				for (ColorBean colorBean : colors) {
					RoundCornerImageView view = new RoundCornerImageView(itemView.getContext());
					view.setRadius(DensityUtil.dp2px(itemView.getContext(), 3));
					view.setType(0);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
					params.setMargins(margin, 0, 0, 0);
					view.setLayoutParams(params);
					// Color.parseColor throws IllegalArgumentException on a string it cannot
					// parse, so one unparseable entry aborts the bind partway through the strip.
					final int color = Color.parseColor(colorBean.color);
					view.setImageDrawable(new ColorDrawable(color));
					mLlColorListContainer.addView(view);
				}
			}

		}
	}
}
