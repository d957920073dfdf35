/*
 * Fetches the poster store list and shows it as a two-column grid. onCreate registers the activity
 * as the request callback, gives the adapter an empty list and sends the request. The callbacks
 * move the state view between loading, content and error, and a success replaces the list with the
 * parsed items. onDestroy cancels the request.
 */
package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseActivity;
import com.dravorio.EventTracker;
import com.dravorio.JsonUtil;
import com.dravorio.StoreItemAdapter;
import com.dravorio.StoreItemClickListener;
import com.dravorio.ViewState;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

public class StorePosterCategoryListActivity extends BaseActivity implements ApiCallback{
    @BindView(R.id.j1)
    RecyclerView mPosterRecyclerView;
    @BindView(R.id.j0)
    TextView mPosterTextView;
    @BindView(R.id.ir)
    StateView mStateView;
    /**
     * Its callback is set to this activity in onCreate before request is called.
     */
    private ApiRequest presenter = new ApiRequest();
    /**
     * Starts empty so the adapter has a list before any response arrives; onSuccess replaces it
     * with a new list rather than adding to it.
     */
    private List<StoreItemBean> storeItems = new ArrayList<>();

    public static void start(Context context){
        Intent intent = new Intent(context,StorePosterCategoryListActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.au);
        ButterKnife.bind(this);

        presenter.setCallback(this);

        mPosterTextView.setVisibility(View.VISIBLE);
        mPosterTextView.setText(R.string.jd);
        adapter = new StoreItemAdapter(this);
        mPosterRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mPosterRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreItemClickListener(this));
        adapter.setData(storeItems);
        presenter.request("https://api.poster-store.example/api/posterlist");
        EventTracker.getInstance().trackEvent("store_poster_list", "");
    }

    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
    }

    private StoreItemAdapter adapter;
    @OnClick(R.id.gk) public void onClickBack(){
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancel();
    }

    @Override
    public void onRequestFinish() {
        mStateView.setState(ViewState.CONTENT);
    }

    @Override
    public void onSuccess(String response) {
        mStateView.setState(ViewState.CONTENT);
        storeItems = JsonUtil.parseList(response, StoreItemBean.class);
        adapter.setData(storeItems);
    }

    @Override
    public void onError(String error) {
        mStateView.setState(ViewState.ERROR);
    }
}
