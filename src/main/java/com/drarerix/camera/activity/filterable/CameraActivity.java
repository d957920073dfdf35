/*
 * Hosts the camera screen: a ViewPager of camera pages with a tab bar, plus an EditPictureView
 * overlay that is shown over the camera after a shot. The activity serves as both the edit proxy
 * and the tab proxy, so the overlay and the tab bar report events through handleAction.
 * handleAction switches between showEditPage and showCameraPage and drives the loading view and
 * the CameraFragment at pager index 0. onActivityResult and onNewIntent route results and status
 * extras to the same two pages. onBackPressed first closes the overlay, then the second page, and
 * only then leaves.
 */
package com.drarerix.camera.activity.filterable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.ActivityMonitor;
import com.dravorio.AdManager;
import com.dravorio.BaseFilterActivity;
import com.dravorio.CameraPageChangeListener;
import com.dravorio.CameraPagerAdapter;
import com.dravorio.EditAnalytics;
import com.dravorio.EditBackClickListener;
import com.dravorio.EditFunctionChangeListener;
import com.dravorio.EditOkClickListener;
import com.dravorio.EditProxy;
import com.dravorio.EditState;
import com.dravorio.ExitCallback;
import com.dravorio.ExitInterceptor;
import com.dravorio.FirstTabClickListener;
import com.dravorio.SaveFinishRunnable;
import com.dravorio.SecondTabClickListener;
import com.dravorio.TabProxy;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.MainTabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CameraActivity extends BaseFilterActivity implements EditProxy, TabProxy {

    @BindView(R.id.gg)
    public ViewPager mViewPager;
    @BindView(R.id.gi)
    public CameraLoadingView cameraLoadingView;
    @BindView(R.id.gj)
    RelativeLayout rlEdit;
    @BindView(R.id.gl)
    ImageView mIvOk;
    @BindView(R.id.gk)
    ImageButton mIvBack;
    @BindView(R.id.gf)
    public MainTabLayout mainTabLayout;
    @BindView(R.id.gh)
    public EditPictureView editPictureView;

    /**
     * Page 0 is read back as the CameraFragment; getFragment can return null before that fragment
     * exists, which is why each use checks for null.
     */
    public CameraPagerAdapter fragmentAdapter;
    public Date date;
    /**
     * The current day as year-month-day text, set once in onCreate.
     */
    public String dateText;

    public static void start(Context context) {
        // Status -1 is not 3 or 14, so onNewIntent shows the camera page for it.
        start(context, -1);
    }

    public static void start(Context context, int status){
        Intent intent = new Intent(context, CameraActivity.class);
        // onNewIntent reads this extra; onCreate does not.
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        AdManager.getInstance().loadAd("start_page", null, R.layout.fd, null, false);
        fragmentAdapter = new CameraPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        // Both views call back into this activity, which is why it implements EditProxy and
        // TabProxy.
        editPictureView.setmIProxy(this);
        mainTabLayout.setmProxy(this);

        editPictureView.setFunctionChangeListener(new EditFunctionChangeListener(this));
        mainTabLayout.firstTab.setOnClickListener(new FirstTabClickListener(this));
        mainTabLayout.secondTab.setOnClickListener(new SecondTabClickListener(this));
        mIvBack.setOnClickListener(new EditBackClickListener(this));
        mIvOk.setOnClickListener(new EditOkClickListener(this));
        mViewPager.addOnPageChangeListener(new CameraPageChangeListener(this));
        date = new Date();
        EditAnalytics.init();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        date = calendar.getTime();
        // The pattern gives a four-digit year and a two-digit month and day, joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateText = sdf.format(date);
        ActivityMonitor.get(this).attach(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit overlay reloads its stickers first, then the result is forwarded to the camera
        // fragment. The fragment may not exist yet, hence the null check.
        if (requestCode == 9527) {
            if (editPictureView != null) editPictureView.reloadStickers();
            if (fragmentAdapter.getFragment(0) != null) {
                fragmentAdapter.getFragment(0).onActivityResult(requestCode, resultCode, data);
            }
        }
        // 202 returns to the camera page. Every other request code, 9527 included, also reaches
        // editPictureView.
        if (requestCode == 102) {
            if (resultCode == 202) {
                showCameraPage();
            }
        } else {
            editPictureView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the overlay's resources first, then the static exit interceptor.
        if (editPictureView != null) {
            editPictureView.releaseResources();
        }
        ExitInterceptor.release();
    }

    /**
     * Called from onCreate and onNewIntent; each call preloads ads without reading the intent.
     */
    public void handleIntent(Intent intent) {
        AdManager.getInstance().preload();
    }

    @Override
    public void handleAction(EditState action) {
        switch (action) {
            // Both actions hide the loading view, then let the camera fragment capture its
            // sticker.
            case DRAWPHOTE:
            case ANIMATIONEND:
                if (cameraLoadingView != null) {
                    cameraLoadingView.hideLoading();
                }
                CameraFragment cameraFragment = (CameraFragment) fragmentAdapter.getFragment(0);
                if (cameraFragment != null) cameraFragment.captureSticker();
                break;
            case SHOWEDITFRAGMENT:
                showEditPage();
                break;
            case TOPSAVE:
                // Save and back act only while the edit overlay is visible.
                if (editPictureView.getVisibility() == View.VISIBLE)
                    editPictureView.finishEditing();
                break;
            case TOPBACK:
                if (editPictureView.getVisibility() == View.VISIBLE) {
                    editPictureView.showSaveDialog();
                }
                break;
            case BACKTOHOME:
                // Returns to the camera and frees the sticker fragment's static bitmap; the
                // loading view that showCameraPage turns on stays visible.
                showCameraPage();
                StickerFragment.releaseBitmap();
                break;
            case EDITSAVEFINISH:
                // Shows the loading view while the save runs; the EDITSVAEFINISH case hides it
                // again.
                cameraLoadingView.showLoading();
                break;
            case EDITSVAEFINISH:
                // Order matters here: showCameraPage shows the loading view, so the hide must come
                // after it. SaveFinishRunnable then runs about 300 ms later on the view's thread.
                showCameraPage();
                cameraLoadingView.hideLoading();
                cameraLoadingView.postDelayed(new SaveFinishRunnable(this),
                        300);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Status 3 shows the camera fragment's bottom bar, or returns early without calling
        // handleIntent if the fragment is missing. Status 14 refreshes and reloads the stickers
        // while staying on the edit page. Any other status shows the camera page.
        int status = intent.getIntExtra("status",-1);
        if(status == 3){
            CameraFragment cameraFragment = (CameraFragment) fragmentAdapter.getFragment(0);
            // With status 3 and a fragment present, execution goes on; because 3 is not 14, the
            // else branch below also shows the camera page.
            if (cameraFragment == null) return;
            cameraFragment.setBottomBarVisible(true);
        }
        if(status == 14){
            editPictureView.refreshRequested = true;
            editPictureView.reloadStickers();
        } else{
            showCameraPage();
        }
        handleIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: an open overlay asks to save, page 1 goes back to page 0, and only
        // on page 0 do the exit interceptor or the default back behaviour run.
        if (editPictureView.getVisibility() == View.VISIBLE) {
            editPictureView.showSaveDialog();
        } else if (mViewPager.getCurrentItem() == 1) {
            mViewPager.setCurrentItem(0);
        } else {
            if (ExitInterceptor.shouldShow()) {
                ExitInterceptor.show(new ExitCallback(this));
            } else
                super.onBackPressed();
        }
    }

    public void showEditPage() {
        // The overlay resumes and opens its panel before the tab bar is hidden and the edit
        // controls are shown; after that, the camera fragment is told the shot is complete.
        editPictureView.resumeEditing();
        editPictureView.showEditPanel();
        mainTabLayout.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvOk.setVisibility(View.VISIBLE);
        CameraFragment cameraFragment = (CameraFragment) fragmentAdapter.getFragment(0);
        if (cameraFragment != null) cameraFragment.onShootComplete();
    }

    public void showCameraPage() {
        // Mirrors showEditPage: editing pauses and the loading view covers the camera until a
        // later action hides it.
        editPictureView.pauseEditing();
        cameraLoadingView.showLoading();
        mainTabLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the layout space of these controls, while showEditPage uses GONE for the
        // tab bar.
        rlEdit.setVisibility(View.INVISIBLE);
        mIvBack.setVisibility(View.INVISIBLE);
        mIvOk.setVisibility(View.INVISIBLE);
        CameraFragment cameraFragment = (CameraFragment) fragmentAdapter.getFragment(0);
        if (cameraFragment != null) {
            cameraFragment.resetCameraBar();
        }
    }
}
