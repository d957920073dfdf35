/*
 * Binds the crop screen's seven views for ButterKnife: the constructor looks each one up by id in
 * the given root view and stores it in the matching field of PhotoCropActivity, and unbind clears
 * them again.
 */
package com.drarerix.camera.fragment.photoedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.ucrop.view.UCropView;
import com.drarerix.ucrop.view.widget.HorizontalProgressWheelView;

public class PhotoCropActivity_ViewBinding implements Unbinder {
    private PhotoCropActivity target;

    public PhotoCropActivity_ViewBinding(PhotoCropActivity target, View source) {
        this.target = target;
        // A required lookup: a missing id or a view of another type fails at bind time, and the
        // quoted field name is used in that error message.
        target.mUCropView = Utils.findRequiredViewAsType(source, R.id.hz, "field 'mUCropView'", UCropView.class);
        target.mIvSave = Utils.findRequiredViewAsType(source, R.id.hy, "field 'mIvSave'", ImageView.class);
        target.mIvNotSave = Utils.findRequiredViewAsType(source, R.id.hx, "field 'mIvNotSave'", ImageView.class);
        target.mTvRotateAngle = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mTvRotateAngle'", TextView.class);
        target.mWheelView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mWheelView'", HorizontalProgressWheelView.class);
        target.mCropRatio = Utils.findRequiredViewAsType(source, R.id.i3, "field 'mCropRatio'", ImageView.class);
        target.mIvRotate = Utils.findRequiredViewAsType(source, R.id.i0, "field 'mIvRotate'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoCropActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUCropView = null;
        target.mIvSave = null;
        target.mIvNotSave = null;
        target.mTvRotateAngle = null;
        target.mWheelView = null;
        target.mCropRatio = null;
        target.mIvRotate = null;
    }
}
