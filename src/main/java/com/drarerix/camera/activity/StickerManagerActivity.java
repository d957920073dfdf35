/*
 * Screen that lists stickers in a vertical RecyclerView and lets a toolbar control switch the
 * adapter between two edit modes. onCreate binds views, wires clicks, creates the adapter and then
 * starts loading with a listener that receives this activity. The static getAdapter gives outside
 * code the adapter that initRecyclerView created.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.EditMode;
import com.dravorio.FilterProvider;
import com.dravorio.StickerAdapter;
import com.dravorio.StickerLoadListener;

public class StickerManagerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ip)
    RecyclerView rvStickerManager;
    @BindView(R.id.lk)
    RelativeLayout rlStickerMange;
    @BindView(R.id.ll)
    TextView tvStickerManage;
    @BindView(R.id.lj)
    TextView tvToolbarName;
    @BindView(R.id.gk)
    ImageView ivBack;

    private StickerAdapter adapter;

    /**
     * onCreate calls this after initRecyclerView, so the adapter already exists when the listener
     * is built.
     */
    private void loadStickers() {
        FilterProvider.load(new StickerLoadListener(this));
    }

    private void initRecyclerView() {
        adapter = new StickerAdapter(getApplication());
        rvStickerManager.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvStickerManager.setAdapter(adapter);
    }

    public static StickerAdapter getAdapter(StickerManagerActivity stickerActivity) {
        return stickerActivity.adapter;
    }

    /**
     * Launched for a result under the caller's request code.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StickerManagerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Flips the adapter between DELETE and MOVETOP and sets the label. From DELETE the label
     * becomes ix and the mode MOVETOP; from MOVETOP, or any other mode, the label becomes iy and
     * the mode DELETE. Does nothing before the adapter exists.
     */
    private void toggleEditMode() {
        if (adapter != null) {
            EditMode mode = adapter.getMode();
            String txt = (mode == EditMode.DELETE) ? getString(R.string.ix) : getString(R.string.iy);

            tvStickerManage.setText(txt);

            EditMode newMode = (mode == EditMode.DELETE) ? EditMode.MOVETOP : EditMode.DELETE;
            adapter.setMode(newMode);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lk:
                toggleEditMode();
                break;
            case R.id.gk:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);
        ButterKnife.bind(this);
        tvToolbarName.setText(getResources().getText(R.string.bc));
        rlStickerMange.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        initRecyclerView();
        loadStickers();
    }
}
