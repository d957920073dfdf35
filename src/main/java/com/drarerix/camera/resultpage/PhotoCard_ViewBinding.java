/*
 * Copies four views from the inflated card into PhotoCard's public fields.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type. unbind clears the
 * same fields.
 */
package com.drarerix.camera.resultpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.CompleteProcessView;

public class PhotoCard_ViewBinding implements Unbinder {
  private PhotoCard target;

  public PhotoCard_ViewBinding(PhotoCard target, View source) {
    this.target = target;

    target.process = Utils.findRequiredViewAsType(source, R.id.vb, "field 'process'", CompleteProcessView.class);
    target.shareBar = Utils.findRequiredViewAsType(source, R.id.v9, "field 'shareBar'", RelativeLayout.class);
    target.firstCicle = Utils.findRequiredViewAsType(source, R.id.v_, "field 'firstCicle'", ImageView.class);
    target.secendCircle = Utils.findRequiredViewAsType(source, R.id.va, "field 'secendCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoCard target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.process = null;
    target.shareBar = null;
    target.firstCicle = null;
    target.secendCircle = null;
  }
}
