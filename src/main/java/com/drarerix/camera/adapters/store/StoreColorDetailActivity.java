/*
 * Detail screen for one colour pack passed in the launch intent. It shows a list with the pack's
 * header and sample photos, plus a bottom button that either opens photo selection or unlocks the
 * pack. updateDownloadButton sets the button state, choosing free or locked from VIP status, the
 * pack level and UnlockManager's unlocked ids. onClick reads the button label back to choose its
 * action, so the two must stay in step. A local broadcast receiver is registered in onCreate and
 * removed in onDestroy.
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
import com.dravorio.ActivityStackManager;
import com.dravorio.BaseActivity;
import com.dravorio.ColorUpdateReceiver;
import com.dravorio.AdManager;
import com.dravorio.EventTracker;
import com.dravorio.UnlockManager;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import java.util.Set;

import app.AppContextProvider;

public class StoreColorDetailActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.gk)
	ImageView mIvBack;
	@BindView(R.id.iq)
	TextView  mTvToolbarName;
	@BindView(R.id.iu)
	ImageView mIvShare;
	@BindView(R.id.iw)
	DownLoadBottomProgressView mDownLoadBottomProgressView;
	@BindView(R.id.ix)
	RecyclerView mRecyclerView;
	private ColorItemBean colorItemBean;
	private StoreColorDetailAdapter adapter;
	private BroadcastReceiver       colorUpdateReceiver = new ColorUpdateReceiver(this);

	/**
	 * The bean travels as a Parcelable extra under the key color_item_bean, and onCreate reads it
	 * back with the same key.
	 */
	public static void launch(Context context, ColorItemBean colorItemBean) {
		Intent intent = new Intent(context, StoreColorDetailActivity.class);
		intent.putExtra("color_item_bean", colorItemBean);
		context.startActivity(intent);
	}

	/**
	 * These static bridges give code outside this class access to the private update and report
	 * methods and to the bean.
	 */
	public static void updateDownloadButton(StoreColorDetailActivity activity) {
		activity.updateDownloadButton();
	}

	public static void reportDownloadEvent(StoreColorDetailActivity activity) {
		activity.reportDownloadEvent();
	}

	public static ColorItemBean getColorItemBean(StoreColorDetailActivity activity) {
		return activity.colorItemBean;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ar);
		ButterKnife.bind(this);
		IntentFilter intentFilter = new IntentFilter("action_update_view");
		intentFilter.addAction("ACTION_COLOR");
		LocalBroadcastManager.getInstance(this).registerReceiver(colorUpdateReceiver, intentFilter);
		// The extra must be present, because updateDownloadButton reads colorItemBean.level
		// without a null check.
		colorItemBean = getIntent().getParcelableExtra("color_item_bean");
		mTvToolbarName.setText(getString(R.string.ek));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(layoutManager);
		adapter = new StoreColorDetailAdapter(this);
		adapter.setColorItemBean(colorItemBean);
		mRecyclerView.setAdapter(adapter);
		// This runs only after the bean is set, since the button state depends on it.
		updateDownloadButton();
		mIvBack.setOnClickListener(this);
		mIvShare.setOnClickListener(this);
		mDownLoadBottomProgressView.setOnClickListener(this);
		EventTracker.getInstance().trackEvent("store_color_detail", "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (colorUpdateReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(colorUpdateReceiver);
	}

	private void updateDownloadButton() {
		int              level         = colorItemBean.level;
		Set<Integer> freeOfChargeColorSet = UnlockManager.getInstance().getUnlockedIds();
		// The pack counts as unlocked when the user is VIP, its level is 0, or its id is in the
		// unlocked set; for example, a level 1 pack with id 7 counts only once 7 is in that set.
		if (AppContextProvider.isVip || level == 0 || freeOfChargeColorSet.contains(colorItemBean.id)) {
			mDownLoadBottomProgressView.hideDownloadIcon();
			mDownLoadBottomProgressView.setButtonText(getString(R.string.jc));
		} else {
			mDownLoadBottomProgressView.showDownloadIcon();
			mDownLoadBottomProgressView.setButtonText(getString(R.string.j_));
			mDownLoadBottomProgressView.setDownLoadIconRes(R.drawable.tv);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.gk:
				finish();
				break;
			case R.id.iu:
				Share share = new Share();
				share.shareMorePlatform(this);
				break;
			case R.id.iw:
				final String buttonText = mDownLoadBottomProgressView.getButtonText().toString();
				// The action depends on the label: text equal to R.string.jc, ignoring case, means
				// the pack is already usable.
				if (getString(R.string.jc).equalsIgnoreCase(buttonText)) {
					// StoreColorListActivity is removed through the stack manager before photo
					// selection opens with the source tag from_color_store.
					ActivityStackManager.getInstance().finishActivity(StoreColorListActivity.class);
					PhotoSelectActivity.launch(this,"from_color_store");
				} else {
					AdManager progressDialog = AdManager.getInstance();
					progressDialog.loadAd("start_page", null, R.layout.fd,
							null, false);
					// The id is unlocked right after the ad load is requested. The button is then
					// refreshed, so its label switches and the next tap takes the first branch.
					UnlockManager.getInstance().unlock(colorItemBean.id);
					updateDownloadButton();
					reportDownloadEvent();
				}
			default:
				break;
		}
	}

	private void reportDownloadEvent() {
		if (colorItemBean != null) {
			EventTracker.getInstance().trackEvent("store_color_dl", String.valueOf(colorItemBean.getId()), "1");
		}
	}
}
