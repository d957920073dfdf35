/*
 * Presents a full-screen vertical list of mask images with a header row above them. Each image in
 * a fixed drawable array becomes a map under the key "imageView", and the adapter receives the
 * list. Item taps, header taps and this activity's own click are each passed to an outside handler
 * that takes this activity. onCreate must inflate headerView before setupRecycler runs, because
 * setupRecycler looks up views and attaches that header.
 */
package com.drarerix.camera.widgets.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.MaskAdapter;
import com.dravorio.MaskClickHandler;
import com.dravorio.MaskHeaderClickListener;
import com.dravorio.MaskItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppContextProvider;

public class MaskActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private MaskAdapter adapter;
    private AppContextProvider appContext;
    private String[] maskNames;
    /**
     * Public so outside handlers can read or change it; it starts at 0 and nothing in this class
     * writes it.
     */
    public int selectedIndex;
    private List<Map<String, Object>> maskItems;
    private Integer[] maskImages;
    private View headerView;
    public MaskActivity() {
        // Holds nineteen drawables, so buildMaskItems yields nineteen rows, and the order here is
        // the row order.
        this.maskImages = new Integer[] { R.drawable.px, R.drawable.pz, R.drawable.q1, R.drawable.q3, R.drawable.q5, R.drawable.q7, R.drawable.q9, R.drawable.qa, R.drawable.qc, R.drawable.qg, R.drawable.qi,
                R.drawable.qk, R.drawable.qm, R.drawable.qo, R.drawable.qr, R.drawable.qt, R.drawable.qv, R.drawable.qx, R.drawable.qz };
    }


    /**
     * Makes one single-entry map per image in array order, so entry i of the result wraps
     * maskImages[i]; an empty array would give an empty list.
     */
    private List<Map<String, Object>> buildMaskItems() {
        final ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < this.maskImages.length; ++i) {
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("imageView", this.maskImages[i]);
            list.add(hashMap);
        }
        return list;
    }

    /**
     * Static accessors let listener classes outside this class read and replace appContext.
     */
    public static AppContextProvider getAppContext(final MaskActivity maskActivity) {
        return maskActivity.appContext;
    }

    public static AppContextProvider setAppContext(final MaskActivity maskActivity, final AppContextProvider appContext) {
        return maskActivity.appContext = appContext;
    }


    /**
     * The header comes from the stored headerView rather than from the argument, so onCreate must
     * inflate it before this is called.
     */
    private void attachHeader(final RecyclerView recyclerView) {
        this.adapter.addHeaderView(this.headerView);
    }

    @Override
    public void onClick(final View view) {
        // Only one view, wired in setupRecycler, registers this activity as its listener; the
        // click is handed to MaskClickHandler together with this activity.
        MaskClickHandler.handleClick(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ag);
        // Inflated with a null parent, so the view is detached and has no layout params until the
        // adapter places it.
        this.headerView = LayoutInflater.from(this).inflate(R.layout.dq, null);
        // Hides the status bar while this screen is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.headerView.findViewById(R.id.hu).setOnClickListener(new MaskHeaderClickListener(this));
        this.setupRecycler();
    }

    public void setupRecycler() {
        this.recyclerView = this.findViewById(R.id.ht);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.maskNames = this.getResources().getStringArray(R.array.a);
        this.findViewById(R.id.hs).setOnClickListener(this);
        // The assignment stores the list in maskItems and also passes it on, so the activity and
        // the adapter hold the same list object.
        this.adapter = new MaskAdapter(this, this.maskItems = buildMaskItems());
        this.adapter.setOnItemClickListener(new MaskItemClickListener(this));
        this.recyclerView.setAdapter(this.adapter);
        // The header is added last, after the adapter is already set on the recycler.
        this.attachHeader(this.recyclerView);
    }
}
