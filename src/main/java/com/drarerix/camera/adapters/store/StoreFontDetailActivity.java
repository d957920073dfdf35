/*
 * Shows one store font's detail screen and drives its download. onCreate reads the font id and
 * StartFrom from the intent, requests the font's data, and wires the list, click listeners and a
 * local broadcast receiver. The ApiCallback methods then switch the state view, fill the adapter
 * with the parsed StoreItemBean and set the bottom download bar. The public static getters and
 * wrappers expose fontId, startFrom, item, the downloader and the private download and refresh
 * methods to objects handed this activity, such as the receiver, progress listener and download
 * callback. item stays null until onSuccess, so code that reads it must run after the response.
 */
package com.drarerix.camera.adapters.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AdManager;
import com.dravorio.ApiCallback;
import com.dravorio.ApiRequest;
import com.dravorio.BaseActivity;
import com.dravorio.DownloadManager;
import com.dravorio.DownloadStatus;
import com.dravorio.DownloadTask;
import com.dravorio.EventTracker;
import com.dravorio.FileUtil;
import com.dravorio.FontDetailProgressListener;
import com.dravorio.FontDetailReceiver;
import com.dravorio.FontDownloadCallback;
import com.dravorio.JsonUtil;
import com.dravorio.ProgressBarListener;
import com.dravorio.ViewState;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

import java.util.HashMap;

import app.AppContextProvider;

public class StoreFontDetailActivity extends BaseActivity implements View.OnClickListener, ApiCallback {

    @BindView(R.id.iy)
    RecyclerView mRecyclerView;

    @BindView(R.id.gk)
    ImageView mIvBack;

    @BindView(R.id.iq)
    TextView mTvToolbarName;

    @BindView(R.id.iu)
    ImageView mIvShare;

    @BindView(R.id.iw)
    public DownLoadBottomProgressView mDownLoadBottomProgress;

    @BindView(R.id.ir)
    StateView mStateView;

    private StoreFontDetailAdapter adapter;

    /**
     * Reports back through this activity's ApiCallback methods once setCallback is called in
     * onCreate.
     */
    ApiRequest netLoader = new ApiRequest();
    /**
     * Read from the "id" extra in onCreate, and -1 when that extra is absent.
     */
    private int fontId;
    private StoreItemBean item;
    private DownloadManager downloader;
    private ProgressBarListener progressClickListener;

    /**
     * Static, so one map is shared by every instance of this activity and outlives each of them.
     */
    private static HashMap<String, Boolean> downloadStatusMap = new HashMap<>();

    public static HashMap<String, Boolean> getDownloadStatusMap() {
        return downloadStatusMap;
    }

    /**
     * Built with this activity during field initialization, which runs before onCreate.
     */
    private BroadcastReceiver updateReceiver = new FontDetailReceiver(this);
    private int startFrom;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new StoreFontDetailAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void registerUpdateReceiver() {
        // Receives local broadcasts carrying either action, and the registration is undone in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter("action_update_view");
        intentFilter.addAction("ACTION_FONT");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
    }

    private void initListeners() {
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);

        progressClickListener = new FontDetailProgressListener(this);

        mDownLoadBottomProgress.setOnClickProgressBarListener(progressClickListener);
    }

    /**
     * Static accessor so code holding an activity reference can read the private fontId; the
     * getters below work the same way for their fields.
     */
    public static int getFontId(StoreFontDetailActivity activity) {
        return activity.fontId;
    }

    public static int getStartFrom(StoreFontDetailActivity activity) {
        return activity.startFrom;
    }

    public static StoreItemBean getItem(StoreFontDetailActivity activity) {
        return activity.item;
    }

    public static DownloadManager getDownloader(StoreFontDetailActivity activity) {
        return activity.downloader;
    }

    /**
     * Starts a download only when id equals the loaded item's id, so item must already be set by
     * onSuccess. The path is type/id.zip, e.g. type "font" and id 12 give "font/12.zip".
     * forceCover and manual are both false.
     */
    private void downloadFontIfMatch(int id) {
        if (item.getId() == id) {
            String fileName = item.getType() + "/" + item.getId() + ".zip";
            DownloadTask task = new DownloadTask(fileName, item.getZipUrl(), item.getFileMd5(), item.getFileLength(), 0L, 0);
            startDownloadTask(task, false, false);
        }
    }

    /**
     * The extra keys "id" and "StartFrom" must match the keys read in onCreate.
     */
    public static void start(Context context, int fontId, int startFrom) {
        Intent intent = new Intent(context, StoreFontDetailActivity.class);
        intent.putExtra("id", fontId);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    /**
     * Requests an ad for the "start_page" slot, then hands the task to the shared DownloadManager.
     * The task path is the download key and, through FileUtil.getFilePath, also gives the local
     * file path. A FontDownloadCallback tied to this activity and task receives the result.
     */
    private void startDownloadTask(DownloadTask downloadTask, boolean forceCover, boolean manual) {
        AdManager.getInstance().loadAd("start_page", null, R.layout.fd, null, false);
        downloader.download(downloadTask.getPath(), 2, FileUtil.getFilePath(downloadTask.getPath()), downloadTask, forceCover, manual, new FontDownloadCallback(this, downloadTask));
    }

    public static void refreshProgressView(StoreFontDetailActivity activity) {
        activity.updateDownloadButton();
    }

    public static void downloadFontById(StoreFontDetailActivity activity, int fontId) {
        activity.downloadFontIfMatch(fontId);
    }

    public static void startDownload(StoreFontDetailActivity activity, DownloadTask downloadTask, boolean forceCover, boolean manual) {
        activity.startDownloadTask(downloadTask, forceCover, manual);
    }

    /**
     * Does nothing while item is null. A downloaded item shows FINISH; otherwise the bar shows
     * NOT_START with the download text and icon.
     */
    private void updateDownloadButton() {
        if (item != null) {
            if (item.isDownLoaded()) {
                mDownLoadBottomProgress.setStatus(DownloadStatus.FINISH);
            } else {
                mDownLoadBottomProgress.setStatus(DownloadStatus.NOT_START);

                if (item.getLevel() == 0 || AppContextProvider.isPremium) {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.j_));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.tv);
                } else {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.j_));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.tv);
                }
            }
        }
    }

    /**
     * The download bar stays hidden while loading and is shown again in onRequestFinish.
     */
    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
        mDownLoadBottomProgress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The ids match the back and share views bound above, and clicks from any other view are
        // ignored.
        switch (view.getId()) {
            case R.id.gk:
                finish();
                break;

            case R.id.iu:
                new Share().shareMorePlatform(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // that content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.as);
        ButterKnife.bind(this);

        // Missing extras fall back to -1, and that fontId then ends the request path.
        fontId = getIntent().getIntExtra("id", -1);
        startFrom = getIntent().getIntExtra("StartFrom", -1);

        downloader = DownloadManager.getInstance();

        // The callback is set before request so that onRequestStart and the later results reach
        // this activity.
        netLoader.setCallback(this);
        netLoader.request("https://api.fontstore.example/api/font/" + fontId);

        // adapter is created here and onSuccess calls adapter.setItem, so this must have run by
        // the time the response is delivered.
        initRecyclerView();
        initListeners();
        registerUpdateReceiver();

        EventTracker.getInstance().trackEvent("store_font_detail", "");
    }

    @Override
    protected void onDestroy() {
        // Undoes the request and the receiver registration that onCreate set up.
        super.onDestroy();
        netLoader.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    @Override
    public void onRequestFinish() {
        // Shows again the download bar that onRequestStart hid.
        mStateView.setState(ViewState.CONTENT);
        mDownLoadBottomProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String data) {
        // Replaces item with the parsed response. The toolbar gets a fixed string resource, not
        // the font's name.
        item = JsonUtil.parse(data, StoreItemBean.class);
        mTvToolbarName.setText(getString(R.string.ek));
        adapter.setItem(item);
        updateDownloadButton();
    }

    @Override
    public void onError(String error) {
        // Only the state view changes, so item and the download bar keep their previous values.
        mStateView.setState(ViewState.ERROR);
    }
}
