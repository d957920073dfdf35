/*
 * ButterKnife binding for SimplePosterActivity: the constructor looks up each required view in the
 * source view by id and casts it into the activity's matching field, and unbind clears those
 * fields. The description strings name the field in the error ButterKnife raises when a view is
 * missing or of the wrong type.
 */
package com.drarerix.camera.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.CameraLoadingView;

public class SimplePosterActivity_ViewBinding implements Unbinder {
    private SimplePosterActivity target;

    /**
     * Must receive a view that contains all nine ids; a lookup that fails throws before the
     * remaining fields are set.
     */
    public SimplePosterActivity_ViewBinding(SimplePosterActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.mIvSave = Utils.findRequiredViewAsType(source, R.id.ih, "field 'mIvSave'", ImageView.class);
        target.mRgSimplePoster = Utils.findRequiredViewAsType(source, R.id.ii, "field 'mRgSimplePoster'", RadioGroup.class);
        target.mRbSimple = Utils.findRequiredViewAsType(source, R.id.ik, "field 'mRbSimple'", RadioButton.class);
        target.mRbPoster = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mRbPoster'", RadioButton.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.in, "field 'mFlContainer'", FrameLayout.class);
        target.mIvRedLineLeft = Utils.findRequiredViewAsType(source, R.id.im, "field 'mIvRedLineLeft'", ImageView.class);
        target.mIvRedLineRight = Utils.findRequiredViewAsType(source, R.id.il, "field 'mIvRedLineRight'", ImageView.class);
        target.mClvSimpleposter = Utils.findRequiredViewAsType(source, R.id.io, "field 'mClvSimpleposter'", CameraLoadingView.class);
    }

    @Override
    public void unbind() {
        SimplePosterActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.mIvBack = null;
        t.mIvSave = null;
        t.mRgSimplePoster = null;
        t.mRbSimple = null;
        t.mRbPoster = null;
        t.mFlContainer = null;
        t.mIvRedLineLeft = null;
        t.mIvRedLineRight = null;
        t.mClvSimpleposter = null;
    }
}
