/*
 * Shows one sticker package from the store. onCreate registers a local broadcast receiver, sets up
 * a four-column grid and requests the package named by the stickerId extra. The ApiCallback
 * methods switch the state view and the bottom download bar; onSuccess parses the JSON into
 * stickerItem, fills the adapter and sets the bar's state. downloadSticker builds a DownloadTask
 * from stickerItem and hands it to the shared DownloadManager. Helper classes such as the
 * receiver, the click listeners and the download callback get this activity's private state only
 * through the static accessors at the end, so they must be given the activity instance.
 */
package com.drarerix.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseActivity;
import com.dravorio.DownloadManager;
import com.dravorio.DownloadStatus;
import com.dravorio.DownloadTask;
import com.dravorio.EventTracker;
import com.dravorio.FileUtil;
import com.dravorio.JsonUtil;
import com.dravorio.AdManager;
import com.dravorio.ProgressBarListener;
import com.dravorio.StickerDetailAdapter;
import com.dravorio.StickerDownloadCallback;
import com.dravorio.StickerDownloadClickListener;
import com.dravorio.StickerShareClickListener;
import com.dravorio.StickerSpanSizeLookup;
import com.dravorio.StickerUpdateReceiver;
import com.dravorio.ViewState;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import com.google.gson.Gson;

import java.util.HashMap;

import app.AppContextProvider;

public class StoreStickersDetailActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.ir)
    StateView mStateView;
    @BindView(R.id.jd)
    RecyclerView mStickersRecyclerView;
    @BindView(R.id.iq)
    TextView mToolBarTextView;
    @BindView(R.id.iw)
    public DownLoadBottomProgressView progressBarView;
    @BindView(R.id.iu)
    ImageView mIvShare;

    private StickerDetailAdapter adapter;
    ApiRequest presenter = new ApiRequest();
    private int stickerId;
    /**
     * Starts as an empty bean, so downloadSticker and updateDownloadStatus have an object to read
     * before onSuccess replaces it with the parsed response.
     */
    public StoreItemBean stickerItem = new StoreItemBean();
    private DownloadManager downloader;
    /**
     * This map is static, so every instance of this screen shares it and it outlives each
     * activity; getDownloadStates hands it out.
     */
    private static HashMap<String, Boolean> downloadStates = new HashMap<>();

    /**
     * The receiver holds a reference to this activity, is registered in onCreate for two actions
     * and is unregistered in onDestroy.
     */
    private BroadcastReceiver updateReceiver = new StickerUpdateReceiver(this);

    @Override
    public void onRequestStart() {
        // The download bar stays hidden while the request runs, and onRequestFinish shows it
        // again.
        progressBarView.setVisibility(View.GONE);
        mStateView.setState(ViewState.LOADING);
    }

    @OnClick(R.id.gk)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ay);
        ButterKnife.bind(this);
        // One receiver listens for both action_update_view and ACTION_STICKER on the app-local
        // broadcast bus.
        IntentFilter filter = new IntentFilter("action_update_view");
        filter.addAction("ACTION_STICKER");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
        presenter.setCallback(this);
        // Missing extras fall back to id 0 and start source 13, which replaces the field default
        // of 12.
        stickerId = getIntent().getIntExtra("stickerId", 0);
        startFrom = getIntent().getIntExtra("StartFrom", 13);
        adapter = new StickerDetailAdapter(this);
        // Each row has four spans, and StickerSpanSizeLookup decides how many of them each item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
        mStickersRecyclerView.setLayoutManager(gridLayoutManager);
        mStickersRecyclerView.setAdapter(adapter);
        // The package id is appended to the sticker endpoint, and the response arrives in
        // onSuccess or onError.
        presenter.request("https://api.sample.example/api/sticker/" + stickerId);
        downloader = DownloadManager.getInstance();
        // Taps on the bottom bar go to StickerDownloadClickListener, which is built around this
        // activity.
        progressBarView.setOnClickProgressBarListener(downloadClickListener);

        mIvShare.setOnClickListener(new StickerShareClickListener(this));
        EventTracker.getInstance().trackEvent("store_sticker_detail", "");
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no broadcast reaches the
        // activity while it is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
        // Stops the package request started in onCreate.
        presenter.cancel();
    }

    @Override
    public void onRequestFinish() {
        progressBarView.setVisibility(View.VISIBLE);
        mStateView.setState(ViewState.CONTENT);
    }

    @Override
    public void onSuccess(String data) {
        mStateView.setState(ViewState.CONTENT);
        // Replaces the placeholder bean; the adapter and the download bar then read the new item.
        stickerItem = JsonUtil.parse(data, StoreItemBean.class);
        adapter.setData(stickerItem);
        mToolBarTextView.setText(getString(R.string.ek));
        // This call must come after the parse, because the bar's state comes from stickerItem.
        updateDownloadStatus();
    }

    @Override
    public void onError(String message) {
        mStateView.setState(ViewState.ERROR);
    }

    /**
     * Holds 12 only until onCreate overwrites it from the intent.
     */
    private int startFrom = 12;

    private ProgressBarListener downloadClickListener = new StickerDownloadClickListener(this);

    /**
     * Acts only when id matches the loaded package and ignores any other id. For type t and id 15,
     * the relative path is t/15.zip.
     */
    public void downloadSticker(int id) {
        if (stickerItem.getId() == id) {
            String filePath = stickerItem.getType() + "/" + stickerItem.getId() + ".zip";
            DownloadTask packageInfo = new DownloadTask(filePath, stickerItem.getZipUrl(), stickerItem.getFileMd5(), stickerItem.getFileLength(), 0L, 0);
            downloadPackage(packageInfo, false, false);
        }
    }

    private void downloadPackage(DownloadTask packageInfo, final boolean autoUse, final boolean forResult) {
        // Each download start also requests an ad for the download page.
        AdManager.getInstance().loadAd("download_page", null, R.layout.fd, null, false);
        Log.e("packageInfo", new Gson().toJson(packageInfo));
        // The relative path serves as the download key and is also mapped to a local path by
        // FileUtil.
        downloader.download(packageInfo.getPath(), 1, FileUtil.getFilePath(packageInfo.getPath()), packageInfo, autoUse, forResult, new StickerDownloadCallback(this, packageInfo));
    }

    /**
     * A downloaded package shows the finished state. Otherwise the bar is reset to not started,
     * with the download label and icon, after checking the item's level against the premium flag.
     */
    private void updateDownloadStatus() {
        if (stickerItem.isDownLoaded()) {
            progressBarView.setStatus(DownloadStatus.FINISH);
        } else {
            progressBarView.setStatus(DownloadStatus.NOT_START);
            if (stickerItem.getLevel() != 0 && !AppContextProvider.isPremium) {
                progressBarView.setButtonText(getString(R.string.j_));
                progressBarView.setDownLoadIconRes(R.drawable.tv);
            } else {
                progressBarView.setButtonText(getString(R.string.j_));
                progressBarView.setDownLoadIconRes(R.drawable.tv);
            }
        }
    }

    /**
     * Puts in the two extras that onCreate reads back.
     */
    public static void start(Context context, int packageId, int startFrom) {
        Intent intent = new Intent(context, StoreStickersDetailActivity.class);
        intent.putExtra("stickerId", packageId);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    // Accessors used by the receiver and listener classes of this screen.
    public static int getStartFrom(StoreStickersDetailActivity activity) {
        return activity.startFrom;
    }

    public static DownloadManager getDownloader(StoreStickersDetailActivity activity) {
        return activity.downloader;
    }

    public static int getStickerId(StoreStickersDetailActivity activity) {
        return activity.stickerId;
    }

    /**
     * Lets outside classes re-run the private updateDownloadStatus.
     */
    public static void refreshDownloadStatus(StoreStickersDetailActivity activity) {
        activity.updateDownloadStatus();
    }

    /**
     * Routes to the private downloadPackage, so a download started from outside also triggers the
     * ad request and the log line.
     */
    public static void startDownload(StoreStickersDetailActivity activity, DownloadTask packageInfo, boolean autoUse, boolean forResult) {
        activity.downloadPackage(packageInfo, autoUse, forResult);
    }

    /**
     * Returns the shared static map itself, so a change made by any caller is seen by every
     * instance.
     */
    public static HashMap<String, Boolean> getDownloadStates() {
        return downloadStates;
    }
}
