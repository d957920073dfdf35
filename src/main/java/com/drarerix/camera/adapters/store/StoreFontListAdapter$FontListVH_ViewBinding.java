/*
 * Binds the list row's single ImageView by id and clears it on unbind; a repeat unbind throws
 * IllegalStateException.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class StoreFontListAdapter$FontListVH_ViewBinding implements Unbinder {
  private StoreFontListAdapter.FontListVH target;

  public StoreFontListAdapter$FontListVH_ViewBinding(StoreFontListAdapter.FontListVH target,
      View source) {
    this.target = target;

    target.mIvFont = Utils.findRequiredViewAsType(source, R.id.fw, "field 'mIvFont'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreFontListAdapter.FontListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFont = null;
  }
}
