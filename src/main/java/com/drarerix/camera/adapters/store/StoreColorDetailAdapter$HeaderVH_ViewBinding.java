/*
 * Looks up the header row's name text, description text and swatch container by id for
 * StoreColorDetailAdapter.HeaderVH, and nulls those fields again in unbind, which throws if called
 * a second time.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class StoreColorDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
	private StoreColorDetailAdapter.HeaderVH target;

	public StoreColorDetailAdapter$HeaderVH_ViewBinding(StoreColorDetailAdapter.HeaderVH target, View source) {
		this.target = target;

		// Each lookup throws if the inflated header layout lacks that id or the view there has a
		// different type.
		target.mTvColorName = Utils.findRequiredViewAsType(source, R.id.u_, "field 'mTvColorName'", TextView.class);
		target.mTvColorDescribe = Utils.findRequiredViewAsType(source, R.id.ua, "field 'mTvColorDescribe'", TextView.class);
		target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ub, "field 'mLlContainer'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		StoreColorDetailAdapter.HeaderVH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvColorName = null;
		target.mTvColorDescribe = null;
		target.mLlContainer = null;
	}
}
