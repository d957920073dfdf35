package com.drarerix.camera.adapters.store;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.beans.store.ColorItemBean$ColorBean;
import com.drarerix.camera.widgets.CircleImageView;

import java.util.List;

class StoreColorDetailAdapter$HeaderVH extends BaseViewHolder {

	@BindView(R.id.u_)
	TextView mTvColorName;
	@BindView(R.id.ua)
	TextView mTvColorDescribe;
	@BindView(R.id.ub)
	LinearLayout mLlContainer;

	public StoreColorDetailAdapter$HeaderVH(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bind(ColorItemBean colorItemBean) {
		mTvColorName.setText(colorItemBean.name);
		mTvColorDescribe.setText(colorItemBean.describe);
		List<ColorItemBean$ColorBean> colors   = colorItemBean.colors;
		int                size      = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
		int                margin      = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());
		// a rebound header still carries the swatches of its previous binding
		mLlContainer.removeAllViews();
		if (colors != null) {
			for (ColorItemBean$ColorBean colorBean : colors) {
				CircleImageView view = new CircleImageView(itemView.getContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
				params.setMargins(margin,0,0,0);
				view.setLayoutParams(params);
				final int color = Color.parseColor(colorBean.color);
				view.setImageDrawable(new ColorDrawable(color));
				mLlContainer.addView(view);
			}
		}
	}
}
