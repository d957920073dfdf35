/*
 * Binds the list screen's state view and grid by id and forwards back taps to a
 * ListBackClickListener; unbind clears these fields and the listener.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ListBackClickListener;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.StateView;

public class StoreStickersListActivity_ViewBinding implements Unbinder {
    private StoreStickersListActivity target;

    /**
     * Held so that unbind can remove the click listener.
     */
    private View backButton;

    public StoreStickersListActivity_ViewBinding(StoreStickersListActivity target, View source) {
        this.target = target;

        target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
        target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.jc, "field 'mStickersRecyclerView'", RecyclerView.class);
        backButton = Utils.findRequiredView(source, R.id.gk, "method 'onClickBack'");
        backButton.setOnClickListener(new ListBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        StoreStickersListActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateView = null;
        target.mStickersRecyclerView = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
