/*
 * Forwards clicks to the detail activity's onBackClick; the binding is accepted by the
 * constructor, but only the target is kept.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity_ViewBinding;

/**
 * The sticker detail's back button, bound by its view binding: calls onBackClick.
 */
public class DetailBackClickListener implements View.OnClickListener {

    private final StoreStickersDetailActivity target;

    public DetailBackClickListener(StoreStickersDetailActivity_ViewBinding binding, StoreStickersDetailActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // All back behaviour lives in the activity's onBackClick.
        target.onBackClick();
    }
}
