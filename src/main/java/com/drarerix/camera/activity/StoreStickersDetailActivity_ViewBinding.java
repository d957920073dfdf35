/*
 * Binds the detail screen's views by id into the activity's fields and routes the back button to a
 * DetailBackClickListener; unbind undoes all of this. Each lookup requires the view to exist in
 * the inflated layout.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.DetailBackClickListener;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

public class StoreStickersDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where null marks the bindings as released.
     */
    private StoreStickersDetailActivity target;

    private View backButton;

    public StoreStickersDetailActivity_ViewBinding(StoreStickersDetailActivity target, View source) {
        this.target = target;

        target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
        target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.jd, "field 'mStickersRecyclerView'", RecyclerView.class);
        target.mToolBarTextView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mToolBarTextView'", TextView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.iw, "field 'progressBarView'", DownLoadBottomProgressView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iu, "field 'mIvShare'", ImageView.class);
        // Kept in a field so that unbind can remove its listener.
        backButton = Utils.findRequiredView(source, R.id.gk, "method 'onBackClick'");
        backButton.setOnClickListener(new DetailBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        StoreStickersDetailActivity target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateView = null;
        target.mStickersRecyclerView = null;
        target.mToolBarTextView = null;
        target.progressBarView = null;
        target.mIvShare = null;

        // Removing the listener drops its references to this binding and to the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
