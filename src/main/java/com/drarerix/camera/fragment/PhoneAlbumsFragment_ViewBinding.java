/*
 * Binds the recycler view of PhoneAlbumsFragment by id and clears it on unbind, throwing if unbind
 * runs a second time.
 */
package com.drarerix.camera.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class PhoneAlbumsFragment_ViewBinding implements Unbinder {
  private PhoneAlbumsFragment target;

  public PhoneAlbumsFragment_ViewBinding(PhoneAlbumsFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.or, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhoneAlbumsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
