/*
 * Shows the store's font list in a three-column grid. onCreate reads StartFrom, sets up the grid,
 * adapter, item click listener and back button, then requests the list. The ApiCallback methods
 * switch the state view and hand the parsed StoreItemBean list to the adapter. getStartFrom
 * exposes StartFrom to code that holds this activity, such as the objects built with it.
 */
package com.drarerix.camera.adapters.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseActivity;
import com.dravorio.DensityUtil;
import com.dravorio.EventTracker;
import com.dravorio.FinishClickListener;
import com.dravorio.FontListItemClickListener;
import com.dravorio.FontListItemDecoration;
import com.dravorio.JsonUtil;
import com.dravorio.ViewState;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.List;

public class StoreFontListActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.gk)
    ImageView mIvBack;

    @BindView(R.id.ir)
    StateView mStateView;

    @BindView(R.id.iz)
    RecyclerView mRecyclerView;

    private StoreFontListAdapter adapter;
    private List<StoreItemBean> items;
    private ApiRequest netLoader = new ApiRequest();
    private int startFrom;

    /**
     * Static accessor for the private startFrom field.
     */
    public static int getStartFrom(StoreFontListActivity activity) {
        return activity.startFrom;
    }

    /**
     * Starts without a StartFrom extra, so startFrom becomes -1.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreFontListActivity.class));
    }

    /**
     * Only an Activity can start for a result, so any other context does nothing. requestCode is
     * also passed as StartFrom, e.g. 7 makes getStartFrom return 7.
     */
    public static void startForResult(Context context, int requestCode) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, StoreFontListActivity.class);
            intent.putExtra("StartFrom", requestCode);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at);
        ButterKnife.bind(this);
        // When there is no intent, startFrom keeps its default of 0.
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", -1);
        }

        adapter = new StoreFontListAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The 25dp spacing is converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new FontListItemDecoration(this, DensityUtil.dp2px(this, 25f)));

        adapter.setOnItemClickListener(new FontListItemClickListener(this));

        mIvBack.setOnClickListener(new FinishClickListener(this));

        // The callback is set before request so that the loading state and the result reach this
        // activity.
        netLoader.setCallback(this);
        netLoader.request("https://api.fontstore.example/api/fontlist");
        EventTracker.getInstance().trackEvent("store_font_list", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in progress when the screen is destroyed.
        netLoader.cancel();
    }

    @Override
    public void onRequestFinish() {
        mStateView.setState(ViewState.CONTENT);
    }

    @Override
    public void onSuccess(String data) {
        // Each response replaces the whole list in the adapter.
        items = JsonUtil.parseList(data, StoreItemBean.class);
        adapter.setItems(items);
    }

    @Override
    public void onError(String error) {
        mStateView.setState(ViewState.ERROR);
    }

}
