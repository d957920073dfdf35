/*
 * Hosts two editors for a set of photo paths, a puzzle fragment and a poster fragment, stacked in
 * one container and switched by a radio group so that only one is visible at a time. onCreate
 * reads the paths and an optional poster id from a nested bundle, adds and hides both fragments,
 * then shows the checked one. showFragment keeps currentFragment and the two indicator lines in
 * step. The save button either strips the poster layout and hands it to a SaveRunnable thread, or
 * gives the puzzle fragment a save callback. Static accessors give code outside the class access
 * to the bitmap, path, poster view and capture routine.
 */
package com.drarerix.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.EventTracker;
import com.dravorio.PosterCheckedListener;
import com.dravorio.PosterFragmentBuilder;
import com.dravorio.PosterReceiver;
import com.dravorio.PuzzSaveCallback;
import com.dravorio.SaveRunnable;
import com.drarerix.camera.fragment.PosterFragment;
import com.drarerix.camera.fragment.PuzzFragment;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.MyComplexLayout;

import java.util.ArrayList;

import app.AppContextProvider;

public class SimplePosterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set from the application object at the start of each save; public so code outside the class
     * can read it.
     */
    public int resultId;
    /**
     * Shared with outside code through the static getBitmap and setBitmap; this class never
     * assigns it any other way.
     */
    private Bitmap bitmap;
    /**
     * Null until setupFragments first runs; the save and result handlers compare it by identity
     * with the two fragments.
     */
    private Fragment currentFragment;//当前显示的fragment
    private PuzzFragment puzzFragment;
    private PosterFragment posterFragment;
    private ArrayList<String> photos;
    /**
     * Reset to null at the start of each save and set again only in poster mode, so it is non-null
     * only when a SaveRunnable is about to start.
     */
    private View posterView;
    /**
     * 0 means no poster id was given; showFragment forwards it to the poster fragment only when it
     * is non-zero.
     */
    private int posterId;
    private String currentPath;
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.ih)
    ImageView mIvSave;
    @BindView(R.id.ii)
    RadioGroup mRgSimplePoster;
    @BindView(R.id.ik)
    RadioButton mRbSimple;
    @BindView(R.id.ij)
    RadioButton mRbPoster;
    @BindView(R.id.in)
    FrameLayout mFlContainer;
    @BindView(R.id.im)
    ImageView mIvRedLineLeft;
    @BindView(R.id.il)
    ImageView mIvRedLineRight;
    @BindView(R.id.io)
    public CameraLoadingView mClvSimpleposter;
    private AppContextProvider application;
    /**
     * Built with this activity, registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver receiver = new PosterReceiver(this);

    /**
     * Static accessors like this one give code outside the class access to private state; each
     * setter returns the value it just stored.
     */
    public static String getCurrentPath(SimplePosterActivity activity) {
        return activity.currentPath;
    }

    /**
     * Hides the visible fragment and shows the one for the given button id, creating it on first
     * use and adding it to the container if it is not yet attached, all in one faded transaction.
     * The poster button's id shows the right indicator line, and the simple button's id shows the
     * left line and logs an event. commit schedules the transaction rather than running it at
     * once.
     */
    private void showFragment(int id) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Hides only a fragment that is still visible; on the first call after setupFragments both
        // are already hidden.
        if (currentFragment != null && !currentFragment.isHidden()) {
            ft.hide(currentFragment);
        }
        switch (id) {
            case R.id.ij:
                if (posterFragment == null) {
                    posterFragment = new PosterFragmentBuilder(photos).build();
                }
                currentFragment = posterFragment;
                mIvRedLineLeft.setVisibility(View.GONE);
                mIvRedLineRight.setVisibility(View.VISIBLE);
                break;
            case R.id.ik:
                if (puzzFragment == null) {
                    puzzFragment = PuzzFragment.newInstance(photos);
                }
                currentFragment = puzzFragment;
                EventTracker.getInstance().trackEvent("collage_simple", "");
                mIvRedLineLeft.setVisibility(View.VISIBLE);
                mIvRedLineRight.setVisibility(View.GONE);
                break;
        }
        // A fragment added once is only shown afterwards, so it keeps its state across switches
        // instead of being rebuilt.
        if (currentFragment.isAdded()) {
            ft.show(currentFragment);
        } else {
            ft.add(R.id.in, currentFragment);
        }

        // Runs on every switch, so the poster fragment gets the poster id whichever tab is picked,
        // once the fragment exists.
        if (posterFragment != null && posterId != 0) {
            posterFragment.setPosterId(posterId);
        }

        ft.commit();
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its own preferred size regardless of any
     * parent, then lays it out at the origin at that size. A failure is printed and ignored, and
     * the drawing cache is enabled either way.
     */
    private void measureView(View v) {
        try {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(w, h);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        v.setDrawingCacheEnabled(true);
    }

    public static Bitmap getBitmap(SimplePosterActivity activity) {
        return activity.bitmap;
    }

    /**
     * The cached bitmap is copied into a mutable ARGB_8888 bitmap before the cache is disabled,
     * because disabling it discards the cached bitmap. getDrawingCache returns null when the view
     * has zero size or is too large to cache: a view too large is then drawn into a bitmap of its
     * own, and a view of zero size gives null.
     */
    private Bitmap captureView(View view) {
        // measureView also turns the drawing cache on, which getDrawingCache below needs.
        measureView(view);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap orignal = view.getDrawingCache();
        if (orignal == null && view.getWidth() > 0 && view.getHeight() > 0) {
            orignal = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(orignal));
        }
        Bitmap b = orignal == null ? null : orignal.copy(Bitmap.Config.ARGB_8888, true);
        view.setDrawingCacheEnabled(false);
        return b;
    }

    public static Bitmap setBitmap(SimplePosterActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return activity.bitmap;
    }

    public static Bitmap captureViewOf(SimplePosterActivity activity, View view) {
        return activity.captureView(view);
    }

    public static View getPosterView(SimplePosterActivity activity) {
        return activity.posterView;
    }

    public static String setCurrentPath(SimplePosterActivity activity, String path) {
        activity.currentPath = path;
        return activity.currentPath;
    }

    /**
     * Makes sure both fragments exist, are added to the container and are hidden, then shows the
     * one for the checked button. Each add and hide is guarded by isAdded or isHidden, so a second
     * call, as in onNewIntent, adds nothing twice.
     */
    private void setupFragments(int checkedRadioButtonId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (puzzFragment == null) {
            puzzFragment = PuzzFragment.newInstance(photos);
        }
        if (posterFragment == null) {
            posterFragment = new PosterFragmentBuilder(photos).build();
        }
        if (!puzzFragment.isAdded()) {
            ft.add(R.id.in, puzzFragment);
        }
        if (!puzzFragment.isHidden()) {
            ft.hide(puzzFragment);
        }
        if (!posterFragment.isAdded()) {
            ft.add(R.id.in, posterFragment);
        }
        if (!posterFragment.isHidden()) {
            ft.hide(posterFragment);
        }
        // Now, so that showFragment finds both added and shows the checked one.
        ft.commitNow();
        showFragment(checkedRadioButtonId);
    }

    /**
     * Packs the paths inside a bundle stored under selectphotos; with no posterId key, onCreate
     * reads 0 and no poster id is forwarded.
     */
    public static void startWithPhotos(Context context, ArrayList<String> photos) {
        Intent intent = new Intent(context, SimplePosterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", photos);
        intent.putExtra("selectphotos", bundle);
        context.startActivity(intent);
    }

    /**
     * Same bundle layout as startWithPhotos plus posterId, which onCreate and onNewIntent read
     * back; passing 0 has the same effect as startWithPhotos.
     */
    public static void startWithPosterId(Context context, ArrayList<String> photos, int posterId) {
        Intent intent = new Intent(context, SimplePosterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", photos);
        bundle.putInt("posterId", posterId);
        intent.putExtra("selectphotos", bundle);
        context.startActivity(intent);
    }

    public static void switchFragment(SimplePosterActivity activity, int id) {
        activity.showFragment(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            String photo = data.getStringExtra("photo");
            // Index guard: with three photos, request code 2 replaces the third path, while
            // request code 3 leaves the list untouched.
            if (photos != null && photos.size() > requestCode) {
                photos.set(requestCode, photo);
            }
            if (posterFragment != null) {
                if (currentFragment == posterFragment) {//海报模式已实例化并且当前显示，就不用自己处理了
                    posterFragment.onActivityResult(requestCode, resultCode, data);
                } else if (posterFragment.mComplexLayout != null
                        && posterFragment.mComplexLayout.photoItems != null
                        && posterFragment.mComplexLayout.photoItems.size() > requestCode) {
                    // When the poster fragment is hidden, the new path goes straight into the
                    // matching photo item of its layout, under the same kind of index guard.
                    posterFragment.mComplexLayout.photoItems.get(requestCode).setUri(photo);
                }
            }
            if (currentFragment == puzzFragment) {
                puzzFragment.onActivityResult(requestCode, resultCode, data);
            } else { // 拼图模式已实例化，需要重置
                puzzFragment.reset();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gk:
                finish();
                break;
            case R.id.ih:
                mClvSimpleposter.showLoading();
                application = (AppContextProvider) getApplication();
                resultId = application.getResultId();
                // Cleared first so a poster view left from an earlier save cannot start a thread
                // while the puzzle is showing.
                posterView = null;
                if (currentFragment == posterFragment) {
                    EventTracker.getInstance().trackEvent("collage_result", "", "" + posterFragment.getPosterId());
                    MyComplexLayout mComplexLayout = posterFragment.mComplexLayout;
                    mComplexLayout.removeView(mComplexLayout.headerView);
                    mComplexLayout.removeView(mComplexLayout.footerView);
                    mComplexLayout.itemViews.clear();
                    mComplexLayout.selectedView = null;

                    posterView = mComplexLayout;
                    // Fixes the layout at its current measured width and height and centers it
                    // within a RelativeLayout parent.
                    RelativeLayout.LayoutParams params = new RelativeLayout
                            .LayoutParams(mComplexLayout.getMeasuredWidth(),
                            mComplexLayout.getMeasuredHeight());

                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mComplexLayout.setLayoutParams(params);
                }

                // Only true in poster mode; SaveRunnable runs with this activity on a separate
                // thread, not the main thread.
                if (posterView != null) {
                    new Thread(new SaveRunnable(this)).start();
                }

                if (currentFragment == puzzFragment) {
                    EventTracker.getInstance().trackEvent("collage_result", puzzFragment.getPuzzleId() + "", "");
                    puzzFragment.setCallback(new PuzzSaveCallback(this));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.an);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle selectphotos = intent.getBundleExtra("selectphotos");
        if (selectphotos != null) {
            photos = selectphotos.getStringArrayList("photos");
            posterId = selectphotos.getInt("posterId", 0);
        }
        mRbPoster.setChecked(true);
        setupFragments(mRgSimplePoster.getCheckedRadioButtonId());
        mRgSimplePoster.setOnCheckedChangeListener(new PosterCheckedListener(this));
        mIvSave.setOnClickListener(this);
        mIvBack.setOnClickListener(this);

        // Listens for broadcasts whose action is the literal string action; onDestroy removes the
        // receiver.
        IntentFilter filter = new IntentFilter("action");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle selectphotos = intent.getBundleExtra("selectphotos");
        if (selectphotos != null) {
            posterId = selectphotos.getInt("posterId", 0);
            if (posterId != 0) {
                setupFragments(mRgSimplePoster.getCheckedRadioButtonId());
                if (posterFragment != null) {
                    posterFragment.reload(true);
                }
            }
        }
    }

}
