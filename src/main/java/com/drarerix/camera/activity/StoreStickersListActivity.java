/*
 * Shows the store's sticker packages in a three-column grid. onCreate requests the list, and the
 * ApiCallback methods switch the state view between loading, content and error. onSuccess parses
 * the JSON array into StoreItemBean items for the adapter. Item taps go to
 * StickerItemClickListener, which reads the start source through getStartFrom. Callers open the
 * screen with start, or with startForResult when they want a result back.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseActivity;
import com.dravorio.EventTracker;
import com.dravorio.JsonUtil;
import com.dravorio.StickerItemClickListener;
import com.dravorio.StickerListAdapter;
import com.dravorio.ViewState;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

public class StoreStickersListActivity extends BaseActivity implements ApiCallback {
    @BindView(R.id.ir)
    StateView mStateView;
    @BindView(R.id.jc)
    RecyclerView mStickersRecyclerView;

    private StickerListAdapter adapter;
    private List<StoreItemBean> stickerList = new ArrayList<>();

    ApiRequest presenter = new ApiRequest();
    /**
     * Used when the activity has no intent; otherwise onCreate reads the StartFrom extra, which
     * also falls back to 13.
     */
    private int startFrom = 13;

    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
    }

    @OnClick(R.id.gk)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ax);
        // The extra is read before the views are bound, because it does not depend on them.
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", 13);
        }
        ButterKnife.bind(this);
        presenter.setCallback(this);
        adapter = new StickerListAdapter(this);
        mStickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mStickersRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StickerItemClickListener(this));
        presenter.request("https://api.sample.example/api/stickerlist");
        EventTracker.getInstance().trackEvent("store_sticker_list", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the list request if it is still running.
        presenter.cancel();
    }

    @Override
    public void onRequestFinish() {
        mStateView.setState(ViewState.CONTENT);
    }

    @Override
    public void onSuccess(String data) {
        mStateView.setState(ViewState.CONTENT);
        // Each success replaces the whole list.
        stickerList = JsonUtil.parseList(data, StoreItemBean.class);
        adapter.setData(stickerList);
    }

    @Override
    public void onError(String message) {
        mStateView.setState(ViewState.ERROR);
    }

    /**
     * Only an Activity can start for a result, so any other context does nothing. Request code
     * 9527 is the code CameraActivity.onActivityResult checks before reloading stickers.
     */
    public static void startForResult(Context context, int startFrom) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, StoreStickersListActivity.class);
            intent.putExtra("StartFrom", startFrom);
            ((Activity) context).startActivityForResult(intent, 9527);
        }
    }

    // Accessor used by the item click listener.
    public static int getStartFrom(StoreStickersListActivity activity) {
        return activity.startFrom;
    }

    /**
     * A plain start with no result, for any context that can start activities.
     */
    public static void start(Context context, int startFrom) {
        Intent intent = new Intent(context, StoreStickersListActivity.class);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }
}
