/*
 * Finds the tapped scheme through the list view itself rather than through an adapter held by this
 * class.
 */
package com.dravorio;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;

/**
 * A tap on a colour scheme opens its detail, which reads the scheme from the "color_item_bean"
 * extra.
 */
public class ColorItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StoreColorListActivity activity;

    public ColorItemClickListener(StoreColorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped view must be a direct child of a RecyclerView whose adapter is a
        // BaseListAdapter; otherwise these casts fail.
        BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        Intent intent = new Intent(activity, StoreColorDetailActivity.class);
        // The item at the position must be Parcelable to travel as an extra, or the cast fails.
        intent.putExtra("color_item_bean", (Parcelable) adapter.getItem(position));
        activity.startActivity(intent);
    }
}
