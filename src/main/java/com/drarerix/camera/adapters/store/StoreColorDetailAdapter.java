package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.dravorio.BaseRecyclerAdapter;
import com.drarerix.camera.beans.store.ColorItemBean;

public class StoreColorDetailAdapter extends BaseRecyclerAdapter<BaseViewHolder> {
	private Context        context;
	private ColorItemBean  colorItemBean;

	public StoreColorDetailAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return colorItemBean == null ? 0 : colorItemBean.photos.size() + 1;
	}


	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		if (holder instanceof StoreColorDetailAdapter$HeaderVH) {
			((StoreColorDetailAdapter$HeaderVH) holder).bind(colorItemBean);
		} else if (holder instanceof StoreColorDetailAdapter$ImageVH) {
			((StoreColorDetailAdapter$ImageVH) holder).bind(colorItemBean, position);
		}
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final BaseViewHolder holder;
		final View      view;
		if (viewType == 0) {
			view = LayoutInflater.from(context).inflate(R.layout.en, null);
			holder = new StoreColorDetailAdapter$HeaderVH(view);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.eo, null);
			holder = new StoreColorDetailAdapter$ImageVH(view);
		}
		return holder;
	}

	public void setColorItemBean(ColorItemBean colorItemBean) {
		this.colorItemBean = colorItemBean;
		notifyDataSetChanged();
	}
}
