/*
 * Forwards a click on the sticker list's back button to the target activity's onClickBack.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.StoreStickersListActivity_ViewBinding;

/**
 * The sticker list's back button, bound by its view binding: calls onClickBack.
 */
public class ListBackClickListener implements View.OnClickListener {

    private final StoreStickersListActivity target;

    public ListBackClickListener(StoreStickersListActivity_ViewBinding binding, StoreStickersListActivity target) {
        // This is the activity the click goes to; it must be non-null, since onClick calls it
        // directly.
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClickBack();
    }
}
