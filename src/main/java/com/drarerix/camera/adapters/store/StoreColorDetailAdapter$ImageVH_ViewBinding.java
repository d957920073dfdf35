/*
 * Binds the single rounded image view of StoreColorDetailAdapter.ImageVH by id on construction and
 * clears it on unbind. A second unbind is refused because the first call drops the target
 * reference.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreColorDetailAdapter$ImageVH_ViewBinding implements Unbinder {
	private StoreColorDetailAdapter.ImageVH target;

	public StoreColorDetailAdapter$ImageVH_ViewBinding(StoreColorDetailAdapter.ImageVH target, View source) {
		this.target = target;

		target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.uc, "field 'mCornerImageView'", RoundCornerImageView.class);
	}

	@Override
	public void unbind() {
		StoreColorDetailAdapter.ImageVH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCornerImageView = null;
	}
}
