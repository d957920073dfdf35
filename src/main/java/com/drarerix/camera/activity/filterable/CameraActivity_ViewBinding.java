/*
 * Looks up the camera screen's seven views by id and assigns them to the activity's fields; unbind
 * sets them back to null. No click listener is attached here, because CameraActivity sets its own
 * listeners in onCreate.
 */
package com.drarerix.camera.activity.filterable;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.MainTabLayout;

public class CameraActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second call to unbind throws.
     */
    private CameraActivity target;

    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or if the view has a different
        // type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.gg, "field 'mViewPager'", ViewPager.class);
        target.cameraLoadingView = Utils.findRequiredViewAsType(source, R.id.gi, "field 'cameraLoadingView'", CameraLoadingView.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.gj, "field 'rlEdit'", RelativeLayout.class);
        target.mIvOk = Utils.findRequiredViewAsType(source, R.id.gl, "field 'mIvOk'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageButton.class);
        target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.gf, "field 'mainTabLayout'", MainTabLayout.class);
        target.editPictureView = Utils.findRequiredViewAsType(source, R.id.gh, "field 'editPictureView'", EditPictureView.class);
    }

    @Override
    public void unbind() {
        CameraActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are cleared, so the activity no longer holds its views.
        target.mViewPager = null;
        target.cameraLoadingView = null;
        target.rlEdit = null;
        target.mIvOk = null;
        target.mIvBack = null;
        target.mainTabLayout = null;
        target.editPictureView = null;
    }
}
