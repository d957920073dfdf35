/*
 * Binds the image holder's single RoundCornerImageView by id and clears it on unbind. unbind may
 * run only once, because a second call throws.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreFontDetailAdapter$ImageVH_ViewBinding implements Unbinder {
  private StoreFontDetailAdapter.ImageVH target;

  public StoreFontDetailAdapter$ImageVH_ViewBinding(StoreFontDetailAdapter.ImageVH target,
      View source) {
    this.target = target;

    // The view must be present in source as a RoundCornerImageView.
    target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.uk, "field 'mCornerImageView'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCornerImageView = null;
  }
}
