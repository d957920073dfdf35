/*
 * Looks up nine views in the inflated panel by id and stores them in AdjustView's fields.
 * Utils.findRequiredViewAsType checks each view's type and throws if an id is missing. unbind
 * nulls the same nine fields. ButterKnife.bind in AdjustView.initView creates this binding after
 * the layout is inflated, so the fields are filled before setupSeekBars uses them.
 */
package com.drarerix.camera.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

public class AdjustView_ViewBinding implements Unbinder {
  private AdjustView target;

  public AdjustView_ViewBinding(AdjustView target, View source) {
    this.target = target;

    // The description string names the field in the exception message when a lookup fails.
    target.mIvBgImg = Utils.findRequiredViewAsType(source, R.id.o6, "field 'mIvBgImg'", ImageView.class);
    target.mHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.oc, "field 'mHorizontalGroup'", AdjustHorizontalGroup.class);
    target.mLlBrightness = Utils.findRequiredViewAsType(source, R.id.o7, "field 'mLlBrightness'", LinearLayout.class);
    target.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.o8, "field 'mSbBrightness'", SeekBar.class);
    target.mTvBrightness = Utils.findRequiredViewAsType(source, R.id.o9, "field 'mTvBrightness'", TextView.class);
    target.mLlContrast = Utils.findRequiredViewAsType(source, R.id.o_, "field 'mLlContrast'", LinearLayout.class);
    target.mSbContrast = Utils.findRequiredViewAsType(source, R.id.oa, "field 'mSbContrast'", SeekBar.class);
    target.mTvContrast = Utils.findRequiredViewAsType(source, R.id.ob, "field 'mTvContrast'", TextView.class);
    target.mRlPhotoContainer = Utils.findRequiredViewAsType(source, R.id.o4, "field 'mRlPhotoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdjustView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException.
    // After unbind, any AdjustView method that touches these views would hit null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBgImg = null;
    target.mHorizontalGroup = null;
    target.mLlBrightness = null;
    target.mSbBrightness = null;
    target.mTvBrightness = null;
    target.mLlContrast = null;
    target.mSbContrast = null;
    target.mTvContrast = null;
    target.mRlPhotoContainer = null;
  }
}
