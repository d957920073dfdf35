/*
 * Wires StoreColorDetailActivity's five annotated view fields. The constructor finds each view by
 * id under the given root and casts it to the declared type, failing with the quoted field name if
 * the view is absent. unbind clears the fields so the activity no longer holds the views.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

public class StoreColorDetailActivity_ViewBinding implements Unbinder {
	private StoreColorDetailActivity target;

	public StoreColorDetailActivity_ViewBinding(StoreColorDetailActivity target, View source) {
		this.target = target;

		// These ids must match the @BindView ids in the activity, since both refer to the same
		// views.
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
		target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mTvToolbarName'", TextView.class);
		target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iu, "field 'mIvShare'", ImageView.class);
		target.mDownLoadBottomProgressView = Utils.findRequiredViewAsType(source, R.id.iw, "field 'mDownLoadBottomProgressView'", DownLoadBottomProgressView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ix, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		StoreColorDetailActivity target = this.target;
		// unbind may run only once, because target doubles as the bound flag.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBack = null;
		target.mTvToolbarName = null;
		target.mIvShare = null;
		target.mDownLoadBottomProgressView = null;
		target.mRecyclerView = null;
	}
}
