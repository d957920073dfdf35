/*
 * Binds and releases the two views of a ColorListAdapter.ColorItemVH: the constructor looks up
 * each one by id under the inflated item view and writes it into the holder's package-private
 * field, and unbind nulls those fields again.
 */
package com.drarerix.camera.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class ColorListAdapter$ColorItemVH_ViewBinding implements Unbinder {
	private ColorListAdapter.ColorItemVH target;

	public ColorListAdapter$ColorItemVH_ViewBinding(ColorListAdapter.ColorItemVH target, View source) {
		this.target = target;

		target.mTvColorName = Utils.findRequiredViewAsType(source, R.id.un, "field 'mTvColorName'", TextView.class);
		target.mLlColorListContainer = Utils.findRequiredViewAsType(source, R.id.uo, "field 'mLlColorListContainer'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ColorListAdapter.ColorItemVH target = this.target;
		// A second unbind is rejected, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvColorName = null;
		target.mLlColorListContainer = null;
	}
}
