package com.dravorio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/**
 * A tap on a package of the sticker list opens its detail.
 */
public class StickerItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final StoreStickersListActivity listActivity;

    public StickerItemClickListener(StoreStickersListActivity activity) {
        this.listActivity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        BaseListAdapter adapter = (BaseListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        StoreItemBean item = (StoreItemBean) adapter.getItem(position);
        StoreStickersDetailActivity.start(listActivity, item.getId(), StoreStickersListActivity.getStartFrom(listActivity));
    }
}
