/*
 * Fills each EditPictureView field annotated with @BindView from the view with the matching id in
 * the source layout, and clears those fields again on unbind. The Butter Knife required-view
 * helpers throw if an id is missing or the view has the wrong type, so after construction every
 * bound field is non-null.
 */
package com.drarerix.camera.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.seu.magicfilter.widget.EditMagicImageView;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;

public class EditPictureView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a later call can detect that the bindings were already cleared.
   */
  private EditPictureView target;

  public EditPictureView_ViewBinding(EditPictureView target, View source) {
    this.target = target;

    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.ou, "field 'rlDesc'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.p2, "field 'rlDetail'", RelativeLayout.class);
    target.imgBtnFilter = Utils.findRequiredViewAsType(source, R.id.ox, "field 'imgBtnFilter'", ImageButton.class);
    target.imgBtnGraffiti = Utils.findRequiredViewAsType(source, R.id.oy, "field 'imgBtnGraffiti'", ImageButton.class);
    target.imgBtnEdit = Utils.findRequiredViewAsType(source, R.id.oz, "field 'imgBtnEdit'", ImageButton.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.og, "field 'overlayView'", OverlayView.class);
    target.graffitiHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.p3, "field 'graffitiHorizontalGroup'", GraffitiHorizontalGroup.class);
    // viewIndex and topbar are looked up as plain View, so no type check applies to them.
    target.viewIndex = Utils.findRequiredView(source, R.id.p7, "field 'viewIndex'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.p8, "field 'mIvBack'", ImageButton.class);
    target.filterHorizentationGroup = Utils.findRequiredViewAsType(source, R.id.p4, "field 'filterHorizentationGroup'", FilterHorizentationGroup.class);
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.p0, "field 'mIvSave'", ImageButton.class);
    target.mMagicImageView = Utils.findRequiredViewAsType(source, R.id.gz, "field 'mMagicImageView'", EditMagicImageView.class);
    target.adjustView = Utils.findRequiredViewAsType(source, R.id.p6, "field 'adjustView'", AdjustView.class);
    target.mAbv = Utils.findRequiredViewAsType(source, R.id.p5, "field 'mAbv'", AdjustBottomView.class);
    target.topbar = Utils.findRequiredView(source, R.id.ot, "field 'topbar'");
  }

  @Override
  public void unbind() {
    EditPictureView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the two lists must change together
    // whenever a binding is added or removed.
    target.rlDesc = null;
    target.rlDetail = null;
    target.imgBtnFilter = null;
    target.imgBtnGraffiti = null;
    target.imgBtnEdit = null;
    target.overlayView = null;
    target.graffitiHorizontalGroup = null;
    target.viewIndex = null;
    target.mIvBack = null;
    target.filterHorizentationGroup = null;
    target.mIvSave = null;
    target.mMagicImageView = null;
    target.adjustView = null;
    target.mAbv = null;
    target.topbar = null;
  }
}
