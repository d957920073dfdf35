/*
 * Opens the detail screen for the tapped font, passing its id and the list screen's startFrom so
 * the detail knows how it was opened.
 */
package com.dravorio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * A tap on a font of the font list opens its detail.
 */
public class FontListItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StoreFontListActivity activity;

    public FontListItemClickListener(StoreFontListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter is found through the tapped view's parent, so the view must be a direct
        // child of the RecyclerView or the casts fail.
        BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        // position indexes the adapter, whose items must be StoreItemBean.
        StoreItemBean item = (StoreItemBean) adapter.getItem(position);
        StoreFontDetailActivity.start(activity, item.getId(), StoreFontListActivity.getStartFrom(activity));
    }
}
