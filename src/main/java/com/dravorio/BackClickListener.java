/*
 * Sends a back-button tap to the poster list activity's onClickBack; only the target is kept, not
 * the binding.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity_ViewBinding;

/**
 * The poster list's back button, bound by its view binding: calls onClickBack.
 */
public class BackClickListener implements View.OnClickListener {

    private final StorePosterCategoryListActivity target;

    public BackClickListener(StorePosterCategoryListActivity_ViewBinding binding, StorePosterCategoryListActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClickBack();
    }
}
