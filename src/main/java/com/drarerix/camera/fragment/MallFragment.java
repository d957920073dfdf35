/*
 * Shows the effects store home as a three-column staggered grid: it first fills the adapter with
 * five fixed categories and empty banner and recommended lists, then requests the store JSON. The
 * fragment is its own ApiCallback, so request start, finish, success and error switch the
 * StateView between loading, content and error, and success replaces banners and recommended items
 * while keeping the categories. Cancelling the request when the view is destroyed stops later
 * callbacks from touching views that are gone.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseFragment;
import com.dravorio.EditAnalytics;
import com.dravorio.JsonUtil;
import com.dravorio.LogUtil;
import com.dravorio.MallCategory;
import com.dravorio.RetryClickListener;
import com.dravorio.StoreHomeAdapter;
import com.dravorio.ViewState;
import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;
import com.drarerix.camera.beans.store.StoreHomeBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 特效商城
 */

public class MallFragment extends BaseFragment implements ApiCallback {

    @BindView(R.id.ir)
    StateView mStateView;
    Unbinder unbinder;
    @BindView(R.id.oi)
    RecyclerView mRecyclerView;
    private View rootView;
    private ApiRequest presenter = new ApiRequest();
    private StoreHomeAdapter adapter;
    private List<MallCategory> categoryItems = new ArrayList<>();

    /**
     * Gives code outside the class access to the private request object.
     */
    public static ApiRequest getPresenter(MallFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
        EditAnalytics.trace();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cs,null);
        unbinder = ButterKnife.bind(this,rootView);
        return  rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any outstanding request before its callbacks can reach the destroyed view.
        presenter.cancel();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // The callback must be set before the request below is sent.
       presenter.setCallback(this);
       EditAnalytics.trace("0");

       adapter = new StoreHomeAdapter(getContext());
        StaggeredGridLayoutManager layoutManager = new MyStaggerGrildLayoutManger(getContext(),
                3,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The fragment keeps its list when only its view is made again.
        categoryItems.clear();
       categoryItems.add(new MallCategory(R.drawable.u0,R.string.ja));
        categoryItems.add(new MallCategory(R.drawable.tl,R.string.j3));
        categoryItems.add(new MallCategory(R.drawable.uc,R.string.jh));
        categoryItems.add(new MallCategory(R.drawable.tz,R.string.j9));
        categoryItems.add(new MallCategory(R.drawable.tp,R.string.j4));
       // Shows the categories at once with empty banners and recommended items until the response
       // arrives.
       adapter.setData(new ArrayList<>(),categoryItems,new ArrayList<>());
        presenter.request("https://api.store.example/api/store");
        EditAnalytics.trace();

    }

    @Override
    public void onRequestFinish() {
        // The list is made visible once the request finishes.
        mStateView.setState(ViewState.CONTENT);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String response) {
        mStateView.setState(ViewState.CONTENT);
        LogUtil.debug("TAG_https://api.store.example/api/poster/ response " + response);
        StoreHomeBean storeHomeBean = JsonUtil.parse(response, StoreHomeBean.class);
        // The same category list is passed again, so only banners and recommended items change.
        adapter.setData(storeHomeBean.getBanners(),categoryItems,storeHomeBean.getRecommended());
    }

    @Override
    public void onError(String error) {
        EditAnalytics.trace();
        mStateView.setState(ViewState.ERROR);
        // The whole state view becomes a retry target once the request fails.
        mStateView.setOnClickListener(new RetryClickListener(this));
    }
}
