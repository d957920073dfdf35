/*
 * ButterKnife binding for StorePosterCategoryListActivity: the constructor fills three view fields
 * and puts a listener on the back view named in the OnClick annotation, and unbind clears the
 * fields and removes that listener.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BackClickListener;
import butterknife.internal.Utils;
import com.drarerix.camera.widgets.StateView;

public class StorePosterCategoryListActivity_ViewBinding implements Unbinder {
    private StorePosterCategoryListActivity target;

    private View backButton;

    public StorePosterCategoryListActivity_ViewBinding(StorePosterCategoryListActivity target, View source) {
        this.target = target;

        target.mStateView = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mStateView'", StateView.class);
        target.mPosterTextView = Utils.findRequiredViewAsType(source, R.id.j0, "field 'mPosterTextView'", TextView.class);
        target.mPosterRecyclerView = Utils.findRequiredViewAsType(source, R.id.j1, "field 'mPosterRecyclerView'", RecyclerView.class);
        View view;
        // The back view is kept so unbind can detach its listener; the listener receives both this
        // binding and the target.
        view = Utils.findRequiredView(source, R.id.gk, "method 'onClickBack'");
        backButton = view;
        view.setOnClickListener(new BackClickListener(this,target));
    }

    @Override
    public void unbind() {
        StorePosterCategoryListActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.mStateView = null;
        t.mPosterTextView = null;
        t.mPosterRecyclerView = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
