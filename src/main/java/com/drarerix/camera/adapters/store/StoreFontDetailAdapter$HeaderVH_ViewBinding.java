/*
 * Binds the header holder's name and description text views from its item view, and clears them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class StoreFontDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
  private StoreFontDetailAdapter.HeaderVH target;

  public StoreFontDetailAdapter$HeaderVH_ViewBinding(StoreFontDetailAdapter.HeaderVH target,
      View source) {
    this.target = target;

    // Both views must exist in source as TextView, otherwise the lookup fails and names the field.
    target.mTvFontName = Utils.findRequiredViewAsType(source, R.id.ui, "field 'mTvFontName'", TextView.class);
    target.mTvFontDescribe = Utils.findRequiredViewAsType(source, R.id.uj, "field 'mTvFontDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailAdapter.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFontName = null;
    target.mTvFontDescribe = null;
  }
}
