package com.drarerix.camera.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseListAdapter;
import com.dravorio.BaseViewHolder;
import com.drarerix.camera.beans.store.ColorItemBean;

public class ColorListAdapter extends BaseListAdapter {

	public ColorListAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createColorItemVH(parent, viewType);
	}

	public ColorListAdapter$ColorItemVH createColorItemVH(ViewGroup parent, int viewType) {
		View   view     = LayoutInflater.from(context).inflate(R.layout.ew, null);
		ColorListAdapter$ColorItemVH holder = new ColorListAdapter$ColorItemVH(view);
		return holder;
	}

	@Override
	protected void bindData(BaseViewHolder holder, Object item) {
		bindItem((ColorListAdapter$ColorItemVH) holder,(ColorItemBean) item);
	}

	protected void bindItem(ColorListAdapter$ColorItemVH holder, ColorItemBean bean) {
		holder.bind(bean);
	}
}
