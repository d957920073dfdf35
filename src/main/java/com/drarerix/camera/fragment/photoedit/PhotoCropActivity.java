/*
 * Runs a full-screen crop step. The bitmap to edit comes from a static field that callers fill
 * through setSourceBitmap before launching with start or startFromFragment, both using request
 * code 100. onCreate loads that bitmap into the crop view, rebuilds the shared list of six
 * aspect-ratio entries, and builds a ratio popup with a three-column grid and a confirmation
 * dialog. Listener objects in another package receive the activity and reach its private state
 * through the static get methods. Saving hands the cropped bitmap to StickerFragment's static
 * field, sets RESULT_OK and finishes; back and the discard button both open the dialog instead.
 */
package com.drarerix.camera.fragment.photoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AppDialog;
import com.dravorio.AppDialogBuilder;
import com.dravorio.BaseActivity;
import com.dravorio.DensityUtil;
import com.dravorio.DialogCancelClickListener;
import com.dravorio.DialogTextClickListener;
import com.dravorio.PopupCloseClickListener;
import com.dravorio.RatioAdapter;
import com.dravorio.RatioItemClickListener;
import com.dravorio.TransformImageListener;
import com.dravorio.WheelScrollListener;
import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.ucrop.view.GestureCropImageView;
import com.drarerix.ucrop.view.OverlayView;
import com.drarerix.ucrop.view.UCropView;
import com.drarerix.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoCropActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it outlives any single instance; onCreate reads it, so setSourceBitmap must run
     * before the activity is created.
     */
    private static Bitmap sourceBitmap;
    /**
     * Parallel to ratioNames: initRatioItems indexes both with the same i, bounded by this array's
     * length, so ratioNames must have at least as many entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] ratioIconIds = {R.drawable.lz, R.drawable.lu, R.drawable.lv, R.drawable.ly, R.drawable.lx, R.drawable.lw};
    private static String[] ratioNames = {"Free", "1:1", "16:9", "9:16", "4:3", "3:4"};
    /**
     * Shared static list, rebuilt by initRatioItems on every onCreate.
     */
    private static List<CropRatioItem> ratioItems = new ArrayList<>();

    private OverlayView overlayView;
    private GestureCropImageView cropImageView;
    private PopupWindow ratioPopup;
    private ImageView popupCloseView;
    private RecyclerView ratioRecyclerView;
    private RatioAdapter ratioAdapter;
    private TextView popupTextTop;
    private TextView popupTextBottom;
    private View dialogContentView;
    private AppDialog dialog;
    private ViewGroup rootView;
    @BindView(R.id.hz)
    UCropView mUCropView;
    @BindView(R.id.hy)
    ImageView mIvSave;
    @BindView(R.id.hx)
    ImageView mIvNotSave;
    @BindView(R.id.i1)
    TextView mTvRotateAngle;
    @BindView(R.id.i2)
    HorizontalProgressWheelView mWheelView;
    @BindView(R.id.i3)
    ImageView mCropRatio;
    @BindView(R.id.i0)
    ImageView mIvRotate;

    /**
     * With a background drawable set, outside touches enabled and focus taken, a tap outside the
     * popup or the back key closes it; the width spans the screen and the height fits the grid.
     */
    private void initRatioPopup() {
        ratioPopup = new PopupWindow();
        View popupView = LayoutInflater.from(this).inflate(R.layout.f0, null);
        ratioPopup.setFocusable(true);
        ratioPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.ls));
        ratioPopup.setOutsideTouchable(true);
        ratioPopup.setContentView(popupView);
        ratioPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ratioPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ratioPopup.setAnimationStyle(R.style.ky);
        popupCloseView = popupView.findViewById(R.id.ut);
        ratioRecyclerView = popupView.findViewById(R.id.uu);
        popupCloseView.setOnClickListener(new PopupCloseClickListener(this));
        // Three columns place the six ratio entries in two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ratioRecyclerView.setLayoutManager(layoutManager);
        ratioRecyclerView.setClickable(true);
        ratioAdapter = new RatioAdapter(this, this);
        ratioAdapter.setOnItemClickListener(new RatioItemClickListener(this));
        ratioRecyclerView.setAdapter(ratioAdapter);
    }

    /**
     * Only prepares the content view and creates the dialog; the view is attached in onBackPressed
     * after show, since the dialog has no content until then.
     */
    private void initDialog() {
        dialogContentView = LayoutInflater.from(this).inflate(R.layout.bd, null);
        TextView sureView = dialogContentView.findViewById(R.id.l2);
        popupTextTop = dialogContentView.findViewById(R.id.l0);
        popupTextTop.setText(getString(R.string.eg));
        popupTextBottom = dialogContentView.findViewById(R.id.l1);
        popupTextBottom.setText(getString(R.string.ef));
        sureView.setOnClickListener(new DialogTextClickListener(this));
        TextView cancelView = dialogContentView.findViewById(R.id.l3);
        cancelView.setOnClickListener(new DialogCancelClickListener(this));
        dialog = new AppDialogBuilder(this).create();
    }

    private void initRatioItems() {
        // Clearing first keeps a second launch from appending another six entries to the static
        // list.
        ratioItems.clear();
        for (int i = 0; i < ratioIconIds.length; i++) {
            CropRatioItem item = new CropRatioItem();
            // Only the first entry, "Free", starts selected.
            item.isSelected = i == 0;
            item.src = ratioIconIds[i];
            item.ratio = ratioNames[i];
            ratioItems.add(item);
        }
    }

    /**
     * Static accessors taking the activity let the listener classes outside this class read
     * private fields such as the adapter, popup, crop view and dialog.
     */
    public static RatioAdapter getRatioAdapter(PhotoCropActivity activity) {
        return activity.ratioAdapter;
    }

    public static OverlayView getOverlayView(PhotoCropActivity activity) {
        return activity.overlayView;
    }

    public static String[] getRatioNames() {
        return ratioNames;
    }

    public static List<CropRatioItem> getRatioItems() {
        return ratioItems;
    }

    public static PopupWindow getRatioPopup(PhotoCropActivity activity) {
        return activity.ratioPopup;
    }

    public static GestureCropImageView getCropImageView(PhotoCropActivity activity) {
        return activity.cropImageView;
    }

    public static AppDialog getDialog(PhotoCropActivity activity) {
        return activity.dialog;
    }

    private void setRotateAngle(float angle) {
        // One decimal with the default locale, e.g. 12.34 gives "12.3°", or "12,3°" where the
        // locale uses a comma.
        mTvRotateAngle.setText(String.format(Locale.getDefault(), "%.1f°", angle));
    }

    /**
     * The caller gets the outcome in its own onActivityResult under request code 100; set the
     * source bitmap first.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    public static void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    /**
     * Starting through the fragment routes the result to the fragment's onActivityResult rather
     * than its host activity's.
     */
    public static void startFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), PhotoCropActivity.class);
        fragment.startActivityForResult(intent, 100);
    }

    public static void setRotateAngleOf(PhotoCropActivity activity, float angle) {
        activity.setRotateAngle(angle);
    }

    /**
     * Needs cropImageView already assigned, so it must follow the view lookup in onCreate.
     */
    private void bindListeners() {
        mIvSave.setOnClickListener(this);
        mIvNotSave.setOnClickListener(this);
        mCropRatio.setOnClickListener(this);
        mIvRotate.setOnClickListener(this);
        mWheelView.setScrollingListener(new WheelScrollListener(this));
        cropImageView.setTransformImageListener(new TransformImageListener(this));
    }

    private void showRatioPopup() {
        // Anchored to the first child of the window's decor view with bottom gravity and zero
        // offsets, so the popup rises from the bottom edge.
        ratioPopup.showAtLocation(rootView.getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    public static int[] getRatioIconIds() {
        return ratioIconIds;
    }

    /**
     * Does not call super, so back never closes the activity directly; it shows the dialog,
     * attaches the prepared content, then resizes the window to 340 dp converted to pixels. Width
     * is changed after show because the window's attributes are adjusted on the shown dialog.
     */
    @Override
    public void onBackPressed() {
        dialog.show();
        dialog.setContentView(dialogContentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dp2px(this, 340.0F);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: discard reuses the back dialog, save returns the crop, rotate
        // turns the image 90° counterclockwise per tap, and the ratio button opens the popup.
        switch (v.getId()) {
            case R.id.hx:
                onBackPressed();
                break;
            case R.id.hy:
                // The crop is passed through a static field rather than the Intent; setResult runs
                // before finish so the caller sees RESULT_OK.
                StickerFragment.setCurrentBitmap(cropImageView.getCroppedBitmap());
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.i0:
                cropImageView.postRotate(-90.0F);
                break;
            case R.id.i3:
                showRatioPopup();
                break;
        }
    }

    /**
     * Order matters: ButterKnife.bind fills mUCropView before its inner views are read, the crop
     * view exists before bindListeners, rootView is set before the popup can be shown, and the
     * ratio items are rebuilt before the popup's adapter is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        ButterKnife.bind(this);
        cropImageView = mUCropView.getCropImageView();
        cropImageView.setScaleEnabled(true);
        overlayView = mUCropView.getOverlayView();
        overlayView.setFreestyleCropEnabled(true);
        cropImageView.setImageBitmap(sourceBitmap);
        rootView = (ViewGroup) getWindow().getDecorView();
        initRatioItems();
        initRatioPopup();
        bindListeners();
        initDialog();
    }
}
