package com.dravorio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * A tap on a poster category. The screen it opens comes with the poster maker; until then the tap
 * is only tracked.
 */
public class StoreItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StorePosterCategoryListActivity activity;

    public StoreItemClickListener(StorePosterCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        StoreItemBean item = (StoreItemBean) adapter.getItem(position);
        EventTracker.getInstance().trackEvent("store_poster_item", String.valueOf(item.getId()));
    }
}
