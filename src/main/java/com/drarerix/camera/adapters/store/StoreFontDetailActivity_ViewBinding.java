/*
 * Binds the detail activity's six view fields from a source view by id, and clears them again. The
 * constructor assigns each field once; unbind nulls them all and may be called only once.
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
import com.drarerix.camera.widgets.StateView;

public class StoreFontDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the binding as cleared.
   */
  private StoreFontDetailActivity target;

  public StoreFontDetailActivity_ViewBinding(StoreFontDetailActivity target, View source) {
    this.target = target;

    // Each lookup needs the view with that id to exist in source with the given type, and the
    // quoted field name is used in the failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iy, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mTvToolbarName'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iu, "field 'mIvShare'", ImageView.class);
    target.mDownLoadBottomProgress = Utils.findRequiredViewAsType(source, R.id.iw, "field 'mDownLoadBottomProgress'", DownLoadBottomProgressView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds the views.
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mIvShare = null;
    target.mDownLoadBottomProgress = null;
    target.mStateView = null;
  }
}
