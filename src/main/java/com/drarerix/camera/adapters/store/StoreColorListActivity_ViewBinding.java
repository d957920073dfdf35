/*
 * Finds the back icon, toolbar title, state view and colour RecyclerView of StoreColorListActivity
 * by id, casting each to its field type, and nulls all four in unbind.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity_ViewBinding implements Unbinder {
	private StoreColorListActivity target;

	public StoreColorListActivity_ViewBinding(StoreColorListActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
		// view has a different type.
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
		target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mTvToolbarName'", TextView.class);
		target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
		target.mColorRecyclerview = Utils.findRequiredViewAsType(source, R.id.is, "field 'mColorRecyclerview'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		StoreColorListActivity target = this.target;
		// Calling unbind twice throws, since the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBack = null;
		target.mTvToolbarName = null;
		target.mStateView = null;
		target.mColorRecyclerview = null;
	}
}
