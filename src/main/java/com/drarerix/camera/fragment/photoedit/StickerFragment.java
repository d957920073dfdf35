/*
 * Hosts the multi-mode photo editor, with filter, sticker, graffiti, text and adjust modes over
 * one working image kept in the static currentBitmap, which PhotoCropActivity's save or
 * applyCurrentMode replaces. onCreateView binds views, shows the image, and through initActionBar
 * selects filter mode. onViewCreated starts a sticker presenter that answers through showStickers.
 * onActivityCreated creates the panel presenters and helpers and wires listener classes that reach
 * back through the static accessors. functionMode decides which panel is visible and how
 * applyCurrentMode commits the edit, and finishEditing commits and then queues saveRunnable on the
 * "saveBitmap" task queue.
 */
package com.drarerix.camera.fragment.photoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AppDialog;
import com.dravorio.AppDialogBuilder;
import com.dravorio.BaseFragment;
import com.dravorio.BottomBarItemClickListener;
import com.dravorio.BottomClickListener;
import com.dravorio.EditAnalytics;
import com.dravorio.EditMode;
import com.dravorio.SaveBitmapTask;
import com.dravorio.TaskQueue;
import com.dravorio.FilterProvider;
import com.dravorio.FilterSelectedListener;
import com.dravorio.GraffitiCallback;
import com.dravorio.GraffitiHelper;
import com.dravorio.GraffitiIconClickListener;
import com.dravorio.GraffitiPresenter;
import com.dravorio.GraffitiStartEditListener;
import com.dravorio.TextStartEditListener;
import com.dravorio.MagicImageCallback;
import com.dravorio.OverlayStickerStateListener;
import com.dravorio.OverlayTextClickListener;
import com.dravorio.ScaleMode;
import com.dravorio.StickerHelper;
import com.dravorio.StickerItemClickListener;
import com.dravorio.StickerPanelItemClickListener;
import com.dravorio.StickerPanelPresenter;
import com.dravorio.StickerPresenter;
import com.dravorio.StickerPresenterCallback;
import com.dravorio.StickerView;
import com.dravorio.TextCallbackListener;
import com.dravorio.TextIconClickListener;
import com.dravorio.TextPanelCloseListener;
import com.dravorio.TextPanelListener;
import com.dravorio.TextPresenter;
import com.dravorio.TextSelectListener;
import com.dravorio.AdjustListener;
import com.dravorio.DialogCancelListener;
import com.dravorio.DialogConfirmListener;
import com.seu.magicfilter.widget.MagicImageView;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.AdjustBottomView;
import com.drarerix.camera.widgets.AdjustView;
import com.drarerix.camera.widgets.OverlayView;
import com.drarerix.camera.widgets.PhotoActionBar;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

import java.util.List;

import app.AppContextProvider;

public class StickerFragment extends BaseFragment implements View.OnClickListener, StickerView {

    @BindView(R.id.p0)
    ImageView mIvBack;
    @BindView(R.id.p8)
    ImageView mIvSave;
    @BindView(R.id.pd)
    public MagicImageView mMagicImageView;
    @BindView(R.id.pc)
    public OverlayView overlayView;
    @BindView(R.id.pw)
    public AdjustBottomView mAbv;
    @BindView(R.id.q9)
    public PhotoActionBar mPhotoActionBar;
    @BindView(R.id.q1)
    StickerHorizontalGroup stickerHorizontalGroup;
    @BindView(R.id.pf)
    public GraffitiHorizontalGroup graffitiHorizontalGroup;
    @BindView(R.id.q7)
    TextHorizontalGroup textHorizontalGroup;
    @BindView(R.id.q5)
    View viewIndex;
    @BindView(R.id.q6)
    public AdjustView adjustView;
    @BindView(R.id.pg)
    FilterHorizentationGroup filterHorizentationGroup;
    @BindView(R.id.pa)
    public View topbar;
    /**
     * Static and shared with PhotoCropActivity, which writes the cropped result here; it survives
     * across fragment instances until releaseBitmap recycles it.
     */
    public static Bitmap currentBitmap;
    private EditMode functionMode;
    private GraffitiHelper graffitiMode;
    private GraffitiHelper textMode;
    private StickerPanelPresenter stickerPresenter;
    private TextPresenter textPresenter;
    private GraffitiPresenter graffitiPresenter;
    private StickerHelper stickerPanel;
    private View popupView;
    /**
     * True once the adjustment bar mAbv has been shown for the current mode; finishEditing commits
     * only when it is set, and setFunctionMode and the save button reset it.
     */
    private boolean bottomBarShown;
    private AppDialog dialog;
    private AppContextProvider application;
    public int appFlag;
    StickerPresenter loader;
    /**
     * A single instance per fragment, so the remove call in bindSaveCallbacks finds the same
     * object that an earlier post added.
     */
    Runnable saveRunnable = new SaveBitmapTask(this);

    /**
     * Makes the bar visible only once until the flag is reset, while the trace call still runs on
     * every call.
     */
    private void showBottomBar() {
        if (!bottomBarShown) {
            mAbv.setVisibility(View.VISIBLE);
            bottomBarShown = true;
        }
        EditAnalytics.trace("0");
    }

    public static EditMode getFunctionMode(StickerFragment fragment) {
        return fragment.functionMode;
    }

    /**
     * Registers the bottom action bar handler and then switches to filter mode, which makes filter
     * the starting mode each time the view is built.
     */
    private void initActionBar() {
        mPhotoActionBar.setOnBottomActionBarItemClick(new BottomBarItemClickListener(this));
        EditAnalytics.trace();
        applyFunctionMode(EditMode.MODE_FUNCTION_FILTER);
    }

    private void initPopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.bd, null);
        TextView sureView = popupView.findViewById(R.id.l2);
        sureView.setOnClickListener(new DialogConfirmListener(this));
        TextView cancelView = popupView.findViewById(R.id.l3);
        cancelView.setOnClickListener(new DialogCancelListener(this));
        dialog = new AppDialogBuilder(getContext()).create();
    }

    public static StickerHelper getStickerPanel(StickerFragment fragment) {
        return fragment.stickerPanel;
    }

    public static GraffitiHelper getGraffitiMode(StickerFragment fragment) {
        return fragment.graffitiMode;
    }

    public static GraffitiHelper getTextMode(StickerFragment fragment) {
        return fragment.textMode;
    }

    public static TextPresenter getTextPresenter(StickerFragment fragment) {
        return fragment.textPresenter;
    }

    public static StickerPanelPresenter getStickerPresenter(StickerFragment fragment) {
        return fragment.stickerPresenter;
    }

    /**
     * Posts to the "renderOriginImage" queue before recycling. System.gc runs whenever a bitmap
     * was held; the field is nulled only when the bitmap was not already recycled. Once it is
     * null, refreshPreview skips drawing.
     */
    public static void releaseBitmap() {
        TaskQueue.get("renderOriginImage").post();
        if (currentBitmap != null) {
            if (!currentBitmap.isRecycled()) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
            System.gc();
        }
    }

    /**
     * Updates the bottom bar, then each case calls setFunctionMode, which updates the bar again;
     * the cases differ only in the trace argument and call order, and an unlisted mode only
     * reaches the bar update.
     */
    private void applyFunctionMode(EditMode mode) {
        if (mAbv != null)
            mAbv.setFunctionType(mode);
        switch (mode) {
            case MODE_FUNCTION_FILTER:
                setFunctionMode(mode);
                EditAnalytics.trace();
                break;
            case MODE_FUNCTION_STICKER:
                setFunctionMode(mode);
                EditAnalytics.trace();
                break;
            case MODE_FUNCTION_GRAFFITI:
                EditAnalytics.trace();
                setFunctionMode(mode);
                break;
            case MODE_FUNCTION_TEXT:
                setFunctionMode(mode);
                EditAnalytics.trace("-4");
                break;
            case MODE_FUNCTION_EDIT:
                EditAnalytics.trace("-2");
                setFunctionMode(mode);
                break;
        }

    }

    public static void showBottomBarFor(StickerFragment fragment) {
        fragment.showBottomBar();
    }

    public static AppDialog getDialog(StickerFragment fragment) {
        return fragment.dialog;
    }

    public static void setCurrentBitmap(Bitmap currentBitmap) {
        StickerFragment.currentBitmap = currentBitmap;
    }

    public static void applyFunctionMode(StickerFragment fragment, EditMode mode) {
        fragment.applyFunctionMode(mode);
    }

    public static boolean setBottomBarShown(StickerFragment fragment, boolean show) {
        // Returns the value just stored, i.e. always show.
        fragment.bottomBarShown = show;
        return fragment.bottomBarShown;
    }

    /**
     * Casts the host's Application to AppContextProvider, so getActivity must be non-null and the
     * application of that type, or this throws; appFlag is refreshed on every call.
     */
    private void bindSaveCallbacks() {
        application = (AppContextProvider) getActivity().getApplication();
        appFlag = application.getAppFlag();

        // remove before adding so the runnable is registered only once
        TaskQueue.get("saveBitmap").remove(saveRunnable);
        TaskQueue.get("saveBitmap").post(saveRunnable);

    }

    public static GraffitiPresenter getGraffitiPresenter(StickerFragment fragment) {
        return fragment.graffitiPresenter;
    }

    /**
     * Runs after onCreateView, so the bound views used here are non-null; each panel gets its
     * presenter or helper and its listener objects in the order below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditAnalytics.trace();
        /*FILTER*/
        filterHorizentationGroup.setFilters(FilterProvider.getFilters(getContext()));
        filterHorizentationGroup.setOnFilterSelectedListener(new FilterSelectedListener(this));
        /*STICKER*/
        EditAnalytics.trace();
        stickerPresenter = new StickerPanelPresenter(getContext());
        stickerHorizontalGroup.setOnItemClickListener(new StickerItemClickListener(this));
        stickerPresenter.setCallback(new StickerPresenterCallback(this));
        stickerPanel = new StickerHelper(getContext());
        /*GRAFFITI*/
        graffitiMode = new GraffitiHelper(getContext(), EditMode.MODE_FUNCTION_GRAFFITI);
        graffitiHorizontalGroup.setOnGraffitiIconClcikListen(new GraffitiIconClickListener(this));
        // The sticker panel's list view may be absent, so its listener is set only when it exists.
        if (stickerPanel.getStickerListView() != null) {
            stickerPanel.getStickerListView().setOnItemClickListener(new StickerPanelItemClickListener(this));
        }
        graffitiMode.setOnResultListener(new GraffitiCallback(this));
        overlayView.setOnGraffitStartEditListener(new GraffitiStartEditListener(this));
        /*TEXT*/
        textMode = new GraffitiHelper(getContext(), EditMode.MODE_FUNCTION_TEXT);
        textPresenter = new TextPresenter(getActivity());
        graffitiPresenter = new GraffitiPresenter(getActivity());
        textHorizontalGroup.setmTextIconClickListenner(new TextIconClickListener(this));
        graffitiPresenter.setTextListener(new TextPanelListener(this));
        graffitiPresenter.setCloseListener(new TextPanelCloseListener(this));
        textMode.setOnResultListener(new TextSelectListener(this));
        overlayView.setOnTextViewClickListner(new OverlayTextClickListener(this));
        textPresenter.setListener(new TextCallbackListener(this));
        overlayView.setOnGraffitStartEditListener(new TextStartEditListener(this));
        overlayView.setOnStickerEditStateChangeListener(new OverlayStickerStateListener(this));
        /*OTHERS*/
        mAbv.setOnBottomClickListener(new BottomClickListener(this));
        adjustView.setOnAdjustViewListener(new AdjustListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9527 reloads the sticker list whatever the result code; the RESULT_OK check
        // below is independent, so any successful result, e.g. the crop under request code 100,
        // pushes currentBitmap into the adjust view and redraws the overlay.
        if (requestCode == 9527) {
            loader.loadStickers();
        }
        if (resultCode == Activity.RESULT_OK) {
            adjustView.setmBitmap(currentBitmap);
            overlayView.refresh();
        }
    }

    private void refreshPreview() {
        // Skips drawing when no usable bitmap exists or before the views are bound.
        if (currentBitmap != null && !currentBitmap.isRecycled() && overlayView != null) {
            overlayView.setPhotoView(currentBitmap);
            mMagicImageView.setBitmap(currentBitmap, ScaleMode.CENTER_INSIDE);
        }
    }

    @Override
    public void onClick(View view) {
        // Back and save are ignored while the adjustment bar is showing, so a pending edit must be
        // applied or dismissed first.
        if (mAbv.getVisibility() != View.VISIBLE) {
            switch (view.getId()) {
                case R.id.p0:
                    finishEditing();
                    break;
                case R.id.p8:
                    showPopup();
                    bottomBarShown = false;
                    break;
            }
        }
    }

    /**
     * The dialog's content is attached after show, on every call.
     */
    public void showPopup() {
        dialog.show();
        dialog.setContentView(popupView);
    }

    /**
     * Commits the pending edit only if the adjustment bar was shown, then queues the save task and
     * clears the flag.
     */
    public void finishEditing() {
        if (bottomBarShown)
            applyCurrentMode();
        EditAnalytics.trace();
        bindSaveCallbacks();
        bottomBarShown = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditAnalytics.trace();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and bound before refreshPreview, which needs overlayView and
        // mMagicImageView.
        View view = inflater.inflate(R.layout.cx, null);
        ButterKnife.bind(this, view);
        refreshPreview();
        initActionBar();
        initPopupView();
        EditAnalytics.trace("1");
        // The top bar stays as the layout defines it inside CameraActivity and is forced visible
        // in any other host.
        if (!(getContext() instanceof CameraActivity)) {
            topbar.setVisibility(View.VISIBLE);
        }
        // initActionBar has already set filter mode, so this reapplies filter mode on every new
        // view.
        setFunctionMode(functionMode);
        mIvBack.setOnClickListener(this);
        mIvSave.setOnClickListener(this);
        return view;
    }


    @Override
    public void onDestroy() {
        // loader is created only in onViewCreated, hence the null check.
        if (loader != null)
            loader.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before onActivityCreated created these helpers.
        if (stickerHorizontalGroup != null) {
            stickerHorizontalGroup.release();
        }
        if (textPresenter != null) {
            textPresenter.panel.release();
        }
        if (graffitiMode != null) {
            graffitiMode.release();
        }
        if (textMode != null) {
            textMode.release();
        }
        EditAnalytics.trace();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws on becoming visible, so a currentBitmap replaced while hidden, e.g. by the crop
        // screen, is shown.
        if (!hidden) {
            refreshPreview();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditAnalytics.trace();
        // The presenter gets this fragment as its view and delivers loaded stickers to
        // showStickers.
        loader = new StickerPresenter();
        loader.attachView(this);
        loader.loadStickers();

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showStickers(List<StickerItem> stickers) {
        stickerHorizontalGroup.setData(stickers);
    }

    public void updateBottomBarMode(EditMode mode) {
        if (mAbv != null)
            mAbv.setFunctionType(mode);
    }

    /**
     * Commits according to functionMode: adjust mode delegates to adjustView and leaves the bar
     * visible; filter mode asks mMagicImageView for its bitmap through a callback; every other
     * mode takes the composite from overlayView, shows it, clears the graffiti, stores it as
     * currentBitmap and makes it the overlay's photo. The bar is hidden for all modes except
     * adjust.
     */
    public void applyCurrentMode() {
        if (functionMode == EditMode.MODE_FUNCTION_EDIT)
            adjustView.commitAdjustments();
        else {
            if (functionMode == EditMode.MODE_FUNCTION_FILTER) {
                mMagicImageView.getBitmap(new MagicImageCallback(this));
            } else {
                Bitmap bitmap = overlayView.getResultBitmap();
                mMagicImageView.setBitmap(bitmap, ScaleMode.CENTER_INSIDE);
                overlayView.clearGraffiti();
                setCurrentBitmap(bitmap);
                overlayView.setPhotoView(bitmap);
            }
            mAbv.setVisibility(View.GONE);
        }
    }

    public void setFunctionMode(EditMode functionMode) {
        // Stored before the null check, so a mode chosen before the views exist is kept and
        // applied when onCreateView calls this again.
        this.functionMode = functionMode;
        if (functionMode == null || overlayView == null) return;
        updateBottomBarMode(functionMode);
        overlayView.setMode(functionMode);
        // Switching mode drops any pending shown-bar state, so finishEditing will not commit for
        // the new mode until the bar is shown again.
        bottomBarShown = false;
        // Each case sets all four panel groups and adjustView, leaving exactly one visible, and
        // swaps the save icon; filter mode also reloads currentBitmap into mMagicImageView, and
        // adjust mode hands it to adjustView.
        switch (functionMode) {
            case MODE_FUNCTION_FILTER:
                stickerHorizontalGroup.setVisibility(View.GONE);
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.VISIBLE);
                textHorizontalGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                mMagicImageView.setVisibility(View.VISIBLE);
                mMagicImageView.setBitmap(currentBitmap, ScaleMode.CENTER_INSIDE);
                mMagicImageView.requestLayout();
                mIvSave.setImageResource(R.drawable.rb);
                EditAnalytics.trace("-2");
                break;
            case MODE_FUNCTION_STICKER:
                stickerHorizontalGroup.setVisibility(View.VISIBLE);
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                textHorizontalGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                mIvSave.setImageResource(R.drawable.rd);
                break;
            case MODE_FUNCTION_GRAFFITI:
                EditAnalytics.trace();
                stickerHorizontalGroup.setVisibility(View.GONE);
                graffitiHorizontalGroup.setVisibility(View.VISIBLE);
                filterHorizentationGroup.setVisibility(View.GONE);
                textHorizontalGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                mIvSave.setImageResource(R.drawable.rc);
                break;
            case MODE_FUNCTION_TEXT:
                stickerHorizontalGroup.setVisibility(View.GONE);
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                textHorizontalGroup.setVisibility(View.VISIBLE);
                adjustView.setVisibility(View.GONE);
                mIvSave.setImageResource(R.drawable.re);
                break;
            case MODE_FUNCTION_EDIT:
                stickerHorizontalGroup.setVisibility(View.GONE);
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                textHorizontalGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.VISIBLE);
                adjustView.setmBitmap(currentBitmap);
                mIvSave.setImageResource(R.drawable.jz);
                EditAnalytics.trace("4");
                break;
        }
    }

}
