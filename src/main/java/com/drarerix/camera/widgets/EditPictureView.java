/*
 * Hosts a photo editor built from one inflated layout: an entry row of tool buttons (rlDesc) and a
 * tool panel (rlDetail) that shows the filter strip, doodle strip or adjust view for the chosen
 * EditMode. The working image is the static StickerFragment.currentBitmap, which other classes
 * share; filter mode previews it in the EditMagicImageView, while the other modes work on the
 * OverlayView. applyFunction records the mode and toggles views, resetFunctionView discards
 * uncommitted work, and applyCurrentMode commits it. Button, dialog and task callbacks are
 * separate listener classes built with this view, which reach its private state through static
 * accessors. Saving goes through named TaskQueue queues and reports progress to the EditProxy.
 */
package com.drarerix.camera.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AdjustViewListener;
import com.dravorio.AppDialog;
import com.dravorio.AppDialogBuilder;
import com.dravorio.BitmapLoader;
import com.dravorio.BottomBarClickListener;
import com.dravorio.DensityUtil;
import com.dravorio.DialogFirstClickListener;
import com.dravorio.DialogSecondClickListener;
import com.dravorio.EditAnalytics;
import com.dravorio.EditButtonClickListener;
import com.dravorio.EditMode;
import com.dravorio.EditProxy;
import com.dravorio.EditState;
import com.dravorio.EventTracker;
import com.dravorio.FilterApplyCallback;
import com.dravorio.FilterButtonClickListener;
import com.dravorio.FilterProvider;
import com.dravorio.FilterSelectedListener;
import com.dravorio.FunctionChangeListener;
import com.dravorio.GraffitiButtonClickListener;
import com.dravorio.GraffitiHelper;
import com.dravorio.GraffitiIconClickListener;
import com.dravorio.GraffitiResultListener;
import com.dravorio.IoScheduler;
import com.dravorio.LoadBitmapObserver;
import com.dravorio.MainThreadScheduler;
import com.dravorio.OverlayGraffitiEditListener;
import com.dravorio.OverlayGraffitiStartListener;
import com.dravorio.RenderOriginObserver;
import com.dravorio.SaveBitmapTask;
import com.dravorio.ScaleMode;
import com.dravorio.StickerHelper;
import com.dravorio.StickerItemClickListener;
import com.dravorio.StickerPresenter;
import com.dravorio.StickerView;
import com.dravorio.TaskQueue;
import com.seu.magicfilter.widget.EditMagicImageView;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;

import java.io.File;
import java.util.List;

import app.AppContextProvider;

public class EditPictureView extends RelativeLayout implements StickerView, View.OnClickListener {

    /**
     * A fixed directory under the external storage root; stickerDir nests one level inside it.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hiahia";
    public static final String stickerDir = storageDir + File.separator + "sticker";
    @BindView(R.id.ou)
    RelativeLayout rlDesc;
    @BindView(R.id.p2)
    RelativeLayout rlDetail;
    @BindView(R.id.ox)
    ImageButton imgBtnFilter;
    @BindView(R.id.oy)
    ImageButton imgBtnGraffiti;
    @BindView(R.id.oz)
    ImageButton imgBtnEdit;
    @BindView(R.id.og)
    public OverlayView overlayView;
    @BindView(R.id.p3)
    public GraffitiHorizontalGroup graffitiHorizontalGroup;
    @BindView(R.id.p7)
    View viewIndex;
    @BindView(R.id.p8)
    ImageButton mIvBack;
    @BindView(R.id.p4)
    FilterHorizentationGroup filterHorizentationGroup;
    @BindView(R.id.p0)
    ImageButton mIvSave;
    @BindView(R.id.gz)
    public EditMagicImageView mMagicImageView;
    @BindView(R.id.p6)
    public AdjustView adjustView;
    @BindView(R.id.p5)
    public AdjustBottomView mAbv;
    @BindView(R.id.ot)
    public View topbar;
    /**
     * Copied from AppContextProvider each time registerSaveListeners runs, just before the save
     * task is queued.
     */
    public int currentIndex;

    private View rootView;
    /**
     * Written only through the static setPendingPath accessor.
     */
    private String pendingPath;
    EditProxy proxy;
    /**
     * When true, the next showStickers call from the presenter handles sticker mode and clears the
     * flag.
     */
    public boolean stickerPending;
    private AppDialog dialog;
    private Context context;
    private StickerHelper stickerHelper;
    private GraffitiHelper graffitiHelper;
    /**
     * Set by startEditing and setEditing, and cleared on a mode change, on reset, on finish and by
     * the back button; finishEditing commits the current mode only while this is true.
     */
    private boolean editing;
    private FunctionChangeListener functionChangeListener;
    /**
     * A single instance is kept so that registerSaveListeners can remove an earlier posting of the
     * same task before posting it again.
     */
    Runnable saveBitmapTask = new SaveBitmapTask(this);
    private View dialogView;
    /**
     * Null until applyFunction receives a mode; the switchMode(mode) call in initViews passes this
     * still-null value, so it only stores null and returns early.
     */
    private EditMode mode;

    public EditPictureView(Context context) {
        super(context);
        // Each constructor ends in init, which creates the presenter, then inflates and binds the
        // layout.
        init(context);
    }

    public EditPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void startEditing() {
        if (!editing) {
            editing = true;
        }
    }

    private void applyStaticBitmap() {
        EditAnalytics.trace();
        // With a missing or recycled shared bitmap, nothing is applied and both views keep their
        // previous image.
        if (StickerFragment.currentBitmap == null || StickerFragment.currentBitmap.isRecycled())
            return;
        if (overlayView != null) {
            overlayView.setPhotoView(StickerFragment.currentBitmap);
            mMagicImageView.setBitmap(StickerFragment.currentBitmap, ScaleMode.CENTER_INSIDE);
        }
    }

    /**
     * Drops any uncommitted work for the current mode and returns to the entry row. Before any
     * mode is chosen (mode null) there is no such work.
     */
    private void resetFunctionView() {
        if (mode != null) switch (mode) {
            case MODE_FUNCTION_EDIT:
                // Discarding adjustments also points the overlay back at the shared bitmap.
                adjustView.resetAdjustments();
                adjustView.setVisibility(View.GONE);
                overlayView.setPhotoView(StickerFragment.currentBitmap);
                break;
            case MODE_FUNCTION_FILTER:
                filterHorizentationGroup.resetSelection();
                break;
            case MODE_FUNCTION_GRAFFITI:
                overlayView.clearGraffiti();
                break;
            default:
                break;
        }
        // The overlay is made visible again in case it was hidden elsewhere.
        if (overlayView.getVisibility() == View.GONE) {
            overlayView.setVisibility(View.VISIBLE);
        }
        editing = false;
        rlDesc.setVisibility(View.VISIBLE);
        rlDetail.setVisibility(View.GONE);
    }

    // Static accessors used by the helper listener classes.
    public static void resetFunctionViewOf(EditPictureView editPictureView){
        editPictureView.resetFunctionView();
    }

    private void registerSaveListeners() {
        currentIndex = AppContextProvider.getInstance().getCurrentIndex();
        // The task is removed before it is posted, so a repeated call posts the same task again
        // rather than adding a second copy beside it.
        TaskQueue.get("saveBitmap").remove(saveBitmapTask);
        TaskQueue.get("saveBitmap").post(saveBitmapTask);
    }

    private void initSaveDialog() {
        // The dialog content is inflated once here and attached later by showSaveDialog; each of
        // its two buttons gets its own listener class.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.bd, null);
        dialogView.findViewById(R.id.l2).setOnClickListener(new DialogFirstClickListener(this));
        dialogView.findViewById(R.id.l3).setOnClickListener(new DialogSecondClickListener(this));
        EditAnalytics.trace();
        dialog = new AppDialogBuilder(getContext(), R.style.l7).create();
    }

    private void initViews() {
        // Inflated without a parent and then added with MATCH_PARENT in both directions, so the
        // layout fills this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.cx, null);
        // Binding fills the @BindView fields from rootView, so it must come before every use of
        // those fields below.
        ButterKnife.bind(this,rootView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView,params);
        applyStaticBitmap();
        switchMode(mode);
        EditAnalytics.trace("-2");
        initSaveDialog();
        topbar.setVisibility(View.INVISIBLE);
        topbar.setVisibility(View.GONE);
        topbar.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        mIvSave.setOnClickListener(this);
        presenter.loadStickers();
        // initListeners creates stickerHelper and graffitiHelper, so their static accessors return
        // null until init has finished.
        initListeners();
    }

    public static void startEditingOf(EditPictureView editPictureView){
        editPictureView.startEditing();
    }

    public static Context getEditContext(EditPictureView editPictureView) {
        return editPictureView.context;
    }

    public static GraffitiHelper getGraffitiHelper(EditPictureView editPictureView) {
        return editPictureView.graffitiHelper;
    }

    public static StickerHelper getStickerHelper(EditPictureView editPictureView) {
        return editPictureView.stickerHelper;
    }

    public static void setStaticBitmap(Bitmap currentBitmap) {
        StickerFragment.currentBitmap = currentBitmap;
    }

    public static AppDialog getDialog(EditPictureView editPictureView) {
        return editPictureView.dialog;
    }

    public static String setPendingPath(EditPictureView editPictureView,String path) {
        editPictureView.pendingPath = path;
        return path;
    }

    public static void loadBitmapFromFileOf(EditPictureView editPictureView,File file){
        editPictureView.loadBitmapFromFile(file);
    }

    private void loadBitmapFromFile(File file) {
        // Loading is subscribed on the IoScheduler scheduler and observed by LoadBitmapObserver on
        // the MainThreadScheduler one, so this call returns before the bitmap is ready.
        BitmapLoader.from(file)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get()).subscribe(new LoadBitmapObserver(this));
    }

    public static boolean setEditing(EditPictureView editPictureView, boolean editing) {
        editPictureView.editing = editing;
        return editing;
    }

    public void showSaveDialog() {
        // show() comes before setContentView and before the window attributes are read; the dialog
        // width is then forced to 340 dp.
        dialog.show();
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtil.dp2px(context, 340);
        dialog.getWindow().setAttributes(params);
    }

    public void pauseEditing() {
        // Hides the whole editor, drops uncommitted tool work, pauses the EditMagicImageView and
        // hides it.
        setVisibility(View.INVISIBLE);
        resetFunctionView();
        mMagicImageView.onPause();
        hideMagicImage();
    }

    public void finishEditing() {
        // Uncommitted work is applied only while editing is true; the save task is queued either
        // way.
        if (editing) {
            applyCurrentMode();
        }
        registerSaveListeners();
        editing = false;
    }

    public void releaseResources() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (graffitiHelper != null) {
            graffitiHelper.release();
        }
    }

    public EditProxy getmIProxy() {
        return proxy;
    }

    public void onImageReturned() {

    }

    public void refreshGraffiti() {
        if (graffitiHelper != null)
            graffitiHelper.refresh();
    }

    public void applyCurrentMode() {
        EditAnalytics.trace("6");
        Bitmap bitmap;
        // Filter mode hands the result to FilterApplyCallback, and edit mode commits inside
        // AdjustView. Every other mode, including a null mode, flattens the overlay into a bitmap
        // that replaces the shared one, and both views are reset to it.
        if (mode == EditMode.MODE_FUNCTION_FILTER) {
            mMagicImageView.getBitmap(new FilterApplyCallback(this));
        } else if (mode == EditMode.MODE_FUNCTION_EDIT) {
            adjustView.commitAdjustments();
            adjustView.setVisibility(GONE);
        } else {
            bitmap = overlayView.getResultBitmap();
            mMagicImageView.setBitmap(bitmap, ScaleMode.CENTER_INSIDE);
            overlayView.clearGraffiti();
            setStaticBitmap(bitmap);
            overlayView.setPhotoView(bitmap);
        }
        // The tool panel closes here whatever the mode.
        rlDesc.setVisibility(View.VISIBLE);
        rlDetail.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void onClick(View v) {
        EditAnalytics.trace();
        // Save and back are ignored while a tool panel is open.
        if (rlDetail.getVisibility() == View.VISIBLE)
            return;
        switch (v.getId()) {
            case R.id.p0:
                finishEditing();
                break;
            case R.id.p8:
                showSaveDialog();
                // Back opens the save dialog and clears editing; nothing is committed here.
                editing = false;
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // While visible, the view consumes every touch, so touches do not reach views behind it;
        // when it is hidden, it returns whatever the superclass returned.
        return getVisibility() == VISIBLE || ret;
    }

    @Override
    public void showLoading() {

    }

    public void showMagicImage() {
        mMagicImageView.setVisibility(View.VISIBLE);
    }

    public void switchMode(EditMode mode) {
        applyFunction(mode, false);
    }

    public void initListeners() {
        EditAnalytics.trace();
        filterHorizentationGroup.setFilters(FilterProvider.getFilters(getContext()));
        filterHorizentationGroup.setOnFilterSelectedListener(new FilterSelectedListener(this));
        imgBtnFilter.setOnClickListener(new FilterButtonClickListener(this));
        imgBtnGraffiti.setOnClickListener(new GraffitiButtonClickListener(this));
        imgBtnEdit.setOnClickListener(new EditButtonClickListener(this));
        // The helpers are created anew on every call, so calling this again replaces them and the
        // listeners attached to them.
        stickerHelper = new StickerHelper(getContext());
        graffitiHelper = new GraffitiHelper(getContext(), EditMode.MODE_FUNCTION_GRAFFITI);
        graffitiHorizontalGroup.setOnGraffitiIconClcikListen(new GraffitiIconClickListener(this));
        if (stickerHelper.getStickerListView() != null) {
            stickerHelper.getStickerListView().setOnItemClickListener(new StickerItemClickListener(this));
        }
        graffitiHelper.setOnResultListener(new GraffitiResultListener(this));
        overlayView.setOnGraffitStartEditListener(new OverlayGraffitiStartListener(this));
        overlayView.setOnGraffitStartEditListener(new OverlayGraffitiEditListener(this));
        mAbv.setOnBottomClickListener(new BottomBarClickListener(this));
        adjustView.setOnAdjustViewListener(new AdjustViewListener(this));
    }

    public void handleMode(EditMode mode) {
        switch (mode) {
            default:
                break;
        }
    }

    public void setFunctionChangeListener(FunctionChangeListener functionChangeListener) {
        this.functionChangeListener = functionChangeListener;
    }

    public void setFunctionType(EditMode mode) {

    }

    public void setmIProxy(EditProxy mIProxy) {
        this.proxy = mIProxy;
    }

    void hideMagicImage() {
        mMagicImageView.setVisibility(View.GONE);
    }

    StickerPresenter presenter;

    void init(Context context) {
        this.context = context;
        EditAnalytics.trace();
        presenter = new StickerPresenter();
        // The presenter must exist and be attached before initViews runs, because initViews calls
        // presenter.loadStickers.
        presenter.attachView(this);
        initViews();
        // The magic image starts invisible; filter mode or resumeEditing makes it visible.
        mMagicImageView.setVisibility(View.INVISIBLE);
    }

    public void dispatchEditState(EditState state) {
        if (proxy != null) {
            proxy.handleAction(state);
        }
    }

    public void showFunction(EditMode mode) {
        rlDesc.setVisibility(View.GONE);
        EditAnalytics.trace();
        // The panel is shown before applyFunction runs, and passing true makes applyFunction
        // record an analytics event for the chosen tool.
        rlDetail.setVisibility(View.VISIBLE);
        applyFunction(mode, true);
    }

    public void applyFunction(EditMode mode, boolean switchMode) {
        // The listener is told of every call, including one with a null mode, before the mode is
        // stored.
        if (functionChangeListener != null)
            functionChangeListener.onFunctionChanged(mode);

        this.mode = mode;
        // A null mode or an unbound overlay stops here after the mode is stored, so every view
        // keeps its current visibility.
        if ((mode == null) || (overlayView == null))
            return;
        EditAnalytics.trace("1-");

        overlayView.setMode(mode);
        // Switching tools clears editing, so finishEditing commits nothing until editing is set
        // again.
        editing = false;
        // Each branch leaves at most one of the filter strip, doodle strip and adjust view visible
        // (none for text and sticker); only filter mode shows the magic image.
        switch (mode) {
            case MODE_FUNCTION_FILTER:
                if (switchMode) {
                    EventTracker.getInstance().trackEvent("editor_filter", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.VISIBLE);
                adjustView.setVisibility(View.GONE);
                showMagicImage();
                // The preview is loaded only when a shared bitmap exists; otherwise the view keeps
                // its previous image.
                if (StickerFragment.currentBitmap != null)
                    mMagicImageView.setBitmap(StickerFragment.currentBitmap, ScaleMode.CENTER_INSIDE);

                mMagicImageView.requestLayout();
                break;
            case MODE_FUNCTION_EDIT:
                if (switchMode) {
                    EventTracker.getInstance().trackEvent("editor_adjust", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.VISIBLE);
                hideMagicImage();
                adjustView.setmBitmap(StickerFragment.currentBitmap);

                break;
            case MODE_FUNCTION_TEXT:
                if (switchMode) {
                    EventTracker.getInstance().trackEvent("editor_text", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();

                break;
            case MODE_FUNCTION_STICKER:
                if (switchMode) {
                    EventTracker.getInstance().trackEvent("editor_sticker", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();
                break;
            case MODE_FUNCTION_GRAFFITI:
                if (switchMode) {
                    EventTracker.getInstance().trackEvent("editor_doodle", "");
                }
                graffitiHorizontalGroup.setVisibility(View.VISIBLE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();
                break;
        }
    }

    @Override
    public void showStickers(List<StickerItem> data) {
        // The sticker list itself is not stored here; the call acts only when a sticker request is
        // pending.
        if (stickerPending) {
            handleMode(EditMode.MODE_FUNCTION_STICKER);
            stickerPending = false;
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean ret = false;
        // Request codes 16 and 17 only call onImageReturned and return false. Code 9527 reloads
        // stickers and code 100 refreshes the adjust and overlay views on RESULT_OK; both return
        // true.
        if (requestCode==16 || requestCode==17){
            onImageReturned();
        }
        switch (requestCode) {
            case 9527:
                ret = true;
                presenter.loadStickers();
                break;
            case 100:
                ret = true;
                if (resultCode == Activity.RESULT_OK) {
                    adjustView.setmBitmap(StickerFragment.currentBitmap);
                    overlayView.refresh();
                }
                break;
        }
        return ret;
    }

    public void saveImage() {
        // A missing or recycled bitmap still reports EDITSAVEFINISH, with no EDITSAVESTART before
        // it.
        if(StickerFragment.currentBitmap == null || StickerFragment.currentBitmap.isRecycled()){
            dispatchEditState(EditState.EDITSAVEFINISH);
            return;
        }
        EditAnalytics.trace("8");
        dispatchEditState(EditState.EDITSAVESTART);
        // EDITSAVESTART is dispatched before the render task is posted to the renderOriginImage
        // queue.
        TaskQueue.get("renderOriginImage").post(new RenderOriginObserver(this));
    }

    public void reloadStickers() {
        if (presenter != null)
            presenter.loadStickers();
    }

    public void resumeEditing() {
        // Resuming always closes an open tool panel; when the shared bitmap is usable, it
        // reapplies that bitmap and enters filter mode, which records an analytics event.
        if (rlDetail.getVisibility() == View.VISIBLE) {
            rlDesc.setVisibility(View.VISIBLE);
            rlDetail.setVisibility(View.GONE);
        }
        if (StickerFragment.currentBitmap != null && !StickerFragment.currentBitmap.isRecycled()) {
            applyStaticBitmap();
            applyFunction(EditMode.MODE_FUNCTION_FILTER, true);
        }
        showMagicImage();
        setVisibility(VISIBLE);
        mMagicImageView.onResume();
        overlayView.resume();
        refreshGraffiti();
    }

    /** Set by the host when the sticker list should be reloaded. */
    public boolean refreshRequested;

    /** Shows the entry row (filter, doodle, adjust) with no tool panel open. */
    public void showEditPanel() {
        rlDesc.setVisibility(View.VISIBLE);
        rlDetail.setVisibility(View.GONE);
    }
}
