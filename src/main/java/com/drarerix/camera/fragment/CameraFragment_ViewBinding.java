/*
 * Binds the four required views of CameraFragment by id into its fields and clears them again on
 * unbind. The unbinder holds its fragment until unbind, and a second unbind throws because the
 * target is already null.
 */
package com.drarerix.camera.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.seu.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    target.mMagicCameraView = Utils.findRequiredViewAsType(source, R.id.oe, "field 'mMagicCameraView'", MagicCameraView.class);
    target.mFocusView = Utils.findRequiredViewAsType(source, R.id.of, "field 'mFocusView'", FocusView.class);
    target.mCameraBottomBar = Utils.findRequiredViewAsType(source, R.id.oh, "field 'mCameraBottomBar'", CameraBottomBar.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.og, "field 'overlayView'", OverlayView.class);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second call finds the target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicCameraView = null;
    target.mFocusView = null;
    target.mCameraBottomBar = null;
    target.overlayView = null;
  }
}
