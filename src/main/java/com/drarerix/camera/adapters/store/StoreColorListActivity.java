/*
 * Screen listing every colour pack from the app config in a vertical list of ColorListAdapter
 * rows. The back icon finishes the screen, and a tap on a row goes to a ColorItemClickListener
 * that is given this activity. A screen-view event is tracked on create.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.ColorItemClickListener;
import com.dravorio.EventTracker;
import com.dravorio.FinishClickListener;
import com.drarerix.camera.adapters.ColorListAdapter;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity extends BaseActivity {
	@BindView(R.id.gk)
	ImageView mIvBack;
	@BindView(R.id.iq)
	TextView  mTvToolbarName;
	@BindView(R.id.ir)
	StateView mStateView;
	@BindView(R.id.is)
	RecyclerView mColorRecyclerview;
	private ColorListAdapter adapter;

	public static void launch(Context context) {
		Intent intent = new Intent(context, StoreColorListActivity.class);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aq);
		ButterKnife.bind(this);
		mIvBack.setOnClickListener(new FinishClickListener(this));
		mTvToolbarName.setText(getString(R.string.j4));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mColorRecyclerview.setLayoutManager(layoutManager);
		adapter = new ColorListAdapter(this);
		// Clearing before addAll leaves the adapter holding exactly the configured list.
		adapter.clear();
		// The list comes from AppConfig for this context, and each entry must be a ColorItemBean,
		// because ColorListAdapter casts its items to that type.
		adapter.addAll(AppConfig.getConfig(this).getColorItemBeanList());
		mColorRecyclerview.setAdapter(adapter);
		adapter.setOnItemClickListener(new ColorItemClickListener(this));
		EventTracker.getInstance().trackEvent("store_color_list", "");
	}
}
