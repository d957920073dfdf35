/*
 * Binds the list activity's back button, state view and recycler view by id, and nulls them on
 * unbind, which may be called only once.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.StateView;

public class StoreFontListActivity_ViewBinding implements Unbinder {
  private StoreFontListActivity target;

  public StoreFontListActivity_ViewBinding(StoreFontListActivity target, View source) {
    this.target = target;

    // Each view must exist in source with the given type, otherwise the lookup fails and the
    // message names the field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iz, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreFontListActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mStateView = null;
    target.mRecyclerView = null;
  }
}
