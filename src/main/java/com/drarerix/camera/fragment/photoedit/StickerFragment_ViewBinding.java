/*
 * Binds the views of a StickerFragment layout to the fragment's fields using Butter Knife. The
 * constructor looks up each field's view by resource id under the given source view, and unbind
 * releases them. The binding holds its target until unbind, which can run only once: a second call
 * finds target already null and throws IllegalStateException.
 */
package com.drarerix.camera.fragment.photoedit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.seu.magicfilter.widget.MagicImageView;
import com.drarerix.camera.widgets.AdjustBottomView;
import com.drarerix.camera.widgets.AdjustView;
import com.drarerix.camera.widgets.OverlayView;
import com.drarerix.camera.widgets.PhotoActionBar;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  /**
   * Every lookup uses Butter Knife's required-view helpers, which throw with the quoted field name
   * when the id is missing under source. The AsType form also casts to the given class, so a view
   * of another type at that id fails here rather than when the fragment first uses it. viewIndex
   * and topbar are looked up untyped and held as plain View.
   */
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.overlayView = Utils.findRequiredViewAsType(source, R.id.og, "field 'overlayView'", OverlayView.class);
    target.stickerHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.a0f, "field 'stickerHorizontalGroup'", StickerHorizontalGroup.class);
    target.graffitiHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.p3, "field 'graffitiHorizontalGroup'", GraffitiHorizontalGroup.class);
    target.textHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.a0g, "field 'textHorizontalGroup'", TextHorizontalGroup.class);
    target.viewIndex = Utils.findRequiredView(source, R.id.p7, "field 'viewIndex'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.p8, "field 'mIvBack'", ImageView.class);
    target.filterHorizentationGroup = Utils.findRequiredViewAsType(source, R.id.p4, "field 'filterHorizentationGroup'", FilterHorizentationGroup.class);
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.p0, "field 'mIvSave'", ImageView.class);
    target.mMagicImageView = Utils.findRequiredViewAsType(source, R.id.gz, "field 'mMagicImageView'", MagicImageView.class);
    target.adjustView = Utils.findRequiredViewAsType(source, R.id.p6, "field 'adjustView'", AdjustView.class);
    target.mPhotoActionBar = Utils.findRequiredViewAsType(source, R.id.p1, "field 'mPhotoActionBar'", PhotoActionBar.class);
    target.mAbv = Utils.findRequiredViewAsType(source, R.id.p5, "field 'mAbv'", AdjustBottomView.class);
    target.topbar = Utils.findRequiredView(source, R.id.ot, "field 'topbar'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes the binding single-use. Nulling every
    // field drops the fragment's references into the destroyed view tree.
    StickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayView = null;
    target.stickerHorizontalGroup = null;
    target.graffitiHorizontalGroup = null;
    target.textHorizontalGroup = null;
    target.viewIndex = null;
    target.mIvBack = null;
    target.filterHorizentationGroup = null;
    target.mIvSave = null;
    target.mMagicImageView = null;
    target.adjustView = null;
    target.mPhotoActionBar = null;
    target.mAbv = null;
    target.topbar = null;
  }
}
