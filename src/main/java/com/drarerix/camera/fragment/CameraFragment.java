/*
 * Runs the camera screen: it binds the preview, focus view, bottom bar and overlay, creates its
 * helpers, then hands small listener objects a reference to itself so they can drive the preview,
 * filters, stickers, text and zoom. onCreateView must create the helpers before onViewCreated
 * wires listeners into them, and onResume and onPause start and stop the preview and sensors in
 * pairs. A shooting flag and a modal loading dialog cover the time from takePicture to
 * onShootComplete. onCreate registers a local broadcast receiver that onDestroy unregisters, and
 * onDestroy also clears the handler's pending focus work.
 */
package com.drarerix.camera.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseFragment;
import com.dravorio.BitmapUtil;
import com.dravorio.BottomBarItemClickListener;
import com.dravorio.CameraHandler;
import com.dravorio.CameraListener;
import com.dravorio.CameraOpenListener;
import com.dravorio.CameraPrepareListener;
import com.dravorio.CaptureClickListener;
import com.dravorio.DensityUtil;
import com.dravorio.DialogBuilder;
import com.dravorio.DialogCancelListener;
import com.dravorio.EditAnalytics;
import com.dravorio.EditMode;
import com.dravorio.EditProxy;
import com.dravorio.EffectClickListener;
import com.dravorio.EventTracker;
import com.dravorio.FilterClickListener;
import com.dravorio.FilterFactory;
import com.dravorio.FilterItem;
import com.dravorio.FilterSelectedListener;
import com.dravorio.FilterType;
import com.dravorio.FlashClickListener;
import com.dravorio.FocusChangeListener;
import com.dravorio.FocusRunnable;
import com.dravorio.FocusTouchListener;
import com.dravorio.GraffitiHelper;
import com.dravorio.LoadingDialog;
import com.dravorio.MallClickListener;
import com.dravorio.OrientationHelper;
import com.dravorio.ScaleTouchListener;
import com.dravorio.ScreenUtil;
import com.dravorio.SensorCallback;
import com.dravorio.SensorHelper;
import com.dravorio.ShutterSetting;
import com.dravorio.StickerChangeListener;
import com.dravorio.StickerClickListener;
import com.dravorio.StickerManager;
import com.dravorio.SwitchCameraCallback;
import com.dravorio.SwitchCameraClickListener;
import com.dravorio.TakePictureCallback;
import com.dravorio.TextCallback;
import com.dravorio.TextIconClickListener;
import com.dravorio.TextViewClickListener;
import com.dravorio.TouchHelper;
import com.dravorio.UpdateReceiver;
import com.dravorio.UpdateStickerRunnable;
import com.dravorio.ZoomChangeListener;
import com.seu.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;

import app.AppContextProvider;

public class CameraFragment extends BaseFragment {
    

    @BindView(R.id.oe)
    public MagicCameraView mMagicCameraView;
    @BindView(R.id.of)
    public FocusView mFocusView;
    @BindView(R.id.oh)
    public CameraBottomBar mCameraBottomBar;
    @BindView(R.id.og)
    public OverlayView overlayView;
    /**
     * Runs delayed focus requests from focusOnRect; onDestroy removes all its pending callbacks.
     */
    private Handler handler = new CameraHandler(this);
    /**
     * 相机方向监听器
     */
    private OrientationHelper orientationListener;
    private LoadingDialog loadingDialog;
    /**
     * 触摸监听
     */
    private TouchHelper touchHelper;
    /**
     * 传感器监听
     */
    private SensorHelper sensorHelper;
    /**
     * 文字管理器
     */
    private GraffitiHelper textManager;
    /**
     * 贴图管理器
     */
    private StickerManager stickerManager;
    /**
     * Device rotation used by captureSticker both to turn the sticker bitmap and to place it on
     * the overlay.
     */
    public int rotation;
    CameraListener cameraListener;
    /**
     * Listens for the local "action_update_view" broadcast from onCreate until onDestroy.
     */
    BroadcastReceiver updateReceiver = new UpdateReceiver(this);
    /**
     * When null, focusCenter focuses a default square at once; when set, focusCenter refocuses on
     * it after a 300 ms delay.
     */
    public Rect focusRect = null;
    //是否正在拍摄
    public boolean shooting = false;

    /**
     * These static accessors let other classes, such as the listener objects, reach the fragment's
     * private helpers.
     */
    public static StickerManager getStickerManager(CameraFragment fragment) {
        return fragment.stickerManager;
    }

    public static OrientationHelper getOrientationListener(CameraFragment fragment) {
        return fragment.orientationListener;
    }

    public static TouchHelper getTouchHelper(CameraFragment fragment) {
        return fragment.touchHelper;
    }

    public static GraffitiHelper getTextManager(CameraFragment fragment) {
        return fragment.textManager;
    }

    public static Handler getHandler(CameraFragment fragment) {
        return fragment.handler;
    }

    public static SensorHelper getSensorHelper(CameraFragment fragment) {
        return fragment.sensorHelper;
    }

    public static void refreshState(CameraFragment fragment) {
        fragment.resetState();
    }

    private void resetState() {
    }

    /**
     * 切换回默认滤镜
     */
    public void applyNoneFilter() {
        EditAnalytics.trace();
        // Only the filter type of this item is used, to build the no-effect filter.
        FilterItem filterItem = new FilterItem(FilterType.NULL, R.drawable.mm, "None", true);
        // The preview may be unbound, for example when the bar is reset after the view is gone.
        if (null != mMagicCameraView) {
            mMagicCameraView.setFilter(FilterFactory.createFilter(filterItem.filterType));
        }
    }

    public void updateFlashIcon() {
        EditAnalytics.trace("-1");
        // Modes other than FLASH_ON and FLASH_AUTO keep the l1 icon. The raw mode is also logged
        // as a string.
        int flashMode = mMagicCameraView.getFlashMode();
        int drawableRes = R.drawable.l1;
        if (flashMode == MagicCameraView.FLASH_ON)
            drawableRes = R.drawable.l0;
        else if (flashMode == MagicCameraView.FLASH_AUTO)
            drawableRes = R.drawable.l2;

        mCameraBottomBar.flashButton.setImageDrawable(getResources().getDrawable(drawableRes));
        EventTracker.getInstance().trackEvent("home_flash", flashMode + "");
    }

    /**
     * The listener is enabled only when the device can detect orientation.
     */
    public void initOrientationListener() {
        // The old listener is disabled before being replaced, or it would keep receiving
        // orientation events.
        if (orientationListener != null) orientationListener.disable();
        orientationListener = new OrientationHelper(this, getContext(), SensorManager.SENSOR_DELAY_NORMAL);
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * 重置底部栏到默认状态
     */
    public void resetCameraBar() {
        // The bar reset is skipped when the view is not bound, but the default filter is still
        // applied.
        if (mCameraBottomBar != null) {
            mCameraBottomBar.reset();
            mCameraBottomBar.setUpFilterGroup(true);
            mCameraBottomBar.resetSelection();
        }
        applyNoneFilter();
    }

    /**
     * 显示正在加载的进度条
     */
    public void showProgressDialog() {
        DialogCancelListener dialogCancelListener = new DialogCancelListener(this);
        EditAnalytics.trace();
        // Kept in a field so onShootComplete and onDestroy can dismiss it.
        loadingDialog = new DialogBuilder()
                .setOnCancelListener(dialogCancelListener)
                .setMessage(getString(R.string.hb))
                .build(getActivity());
        // Neither Back nor a tap outside dismisses this dialog; the shoot's end or onDestroy does.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }


    //截取当前贴图
    public void captureSticker() {
        // The camera rotation plus the display rotation, e.g. 270 + 90 = 360.
        float cameraRotation = mMagicCameraView.getCamerRotation() + DensityUtil.getDisplayRotation(getActivity());
        // The degree depends on front or back camera, the combined camera and display rotation,
        // and the stored device rotation.
        int degree = BitmapUtil.getRotateDegree(mMagicCameraView.isFrontCamera(), cameraRotation, rotation);
        // The sticker bitmap lives in a static field shared with StickerFragment; nothing happens
        // until one exists.
        if (null != StickerFragment.currentBitmap) {
            EditAnalytics.trace("-5");
            // The rotated copy replaces the shared bitmap, so StickerFragment sees the turned
            // version too.
            StickerFragment.currentBitmap = BitmapUtil.rotate(degree, StickerFragment.currentBitmap);
            overlayView.setSticker(StickerFragment.currentBitmap, this.rotation);
            overlayView.refresh();

            //请求界面更新
            getActivity().runOnUiThread(new UpdateStickerRunnable(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 9527 refresh the bar, and only while it is bound.
        if (requestCode == 9527 && mCameraBottomBar != null) {
            mCameraBottomBar.refresh();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditAnalytics.trace();
        IntentFilter intentFilter = new IntentFilter("action_update_view");
        // Uses the activity as context; onDestroy unregisters the same receiver from the same
        // manager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and views are bound right after so the fields below are
        // usable.
        View view = inflater.inflate(R.layout.cr, null);
        ButterKnife.bind(this, view);
        //初始化变量
        mMagicCameraView.setmCameraOpenListener(new CameraOpenListener(this));
        mCameraBottomBar.setmProxy(getProxy());
        // Must run before onViewCreated, which hands listeners to the helpers created here, and
        // before onResume, which starts the sensor helper.
        initHelpers();
        return view;
    }

    @Override
    public void onDestroy() {
        //停止监听手机方向
        orientationListener.disable();
        // Pending focus runnables are dropped so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) loadingDialog.dismiss();
        if (mCameraBottomBar != null)
            mCameraBottomBar.release();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment returns the bar and the preview filter to their defaults.
        if (hidden) {
            resetCameraBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EditAnalytics.trace();
        // The preview and sensors stop here and restart in onResume, so both always change
        // together.
        mMagicCameraView.onPause();
        sensorHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMagicCameraView.onResume();
        sensorHelper.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditAnalytics.trace("3");
        mCameraBottomBar.refresh();
        // The overlay starts in sticker mode with conversion turned off, and text stickers get a
        // fixed color.
        overlayView.setMode(EditMode.MODE_FUNCTION_STICKER);
        overlayView.setCanConvert(false);
        overlayView.setTextStickerColor(ContextCompat.getColor(getActivity(), R.color.hp));
        // Each listener below gets this fragment and acts through its public methods and static
        // accessors.
        mCameraBottomBar.bottomItems.setOnItemClickListener(new BottomBarItemClickListener(this));
        EditAnalytics.trace();

        //切换闪光灯
        mCameraBottomBar.flashButton.setOnClickListener(new FlashClickListener(this));

        mCameraBottomBar.switchCameraButton.setOnClickListener(new SwitchCameraClickListener(this));
        mFocusView.setFocusListener(new FocusChangeListener(this));

        //截图
        mCameraBottomBar.captureButton.setOnClickListener(new CaptureClickListener(this));
        //滤镜选择回调
        mCameraBottomBar.filterView.setOnFilterSelectedListener(new FilterSelectedListener(this));

        //贴纸按钮
        mCameraBottomBar.stickerButton.setOnClickListener(new StickerClickListener(this));

        //滤镜按钮
        mCameraBottomBar.filterButton.setOnClickListener(new FilterClickListener(this));

        //底部特效按钮监听函数
        mCameraBottomBar.effectButton.setOnClickListener(new EffectClickListener(this));

        //商店按钮
        mCameraBottomBar.mallButton.setOnClickListener(new MallClickListener(this));

        //滑动改变焦距
        mCameraBottomBar.zoomBar.setOnZoomChangeListener(new ZoomChangeListener(this));

        //点击文字按钮
        mCameraBottomBar.textIcon.setmTextIconClickListenner(new TextIconClickListener(this));

        //设置触摸事件从而实现点击对焦
        touchHelper.setFocusListener(new FocusTouchListener(this));
        touchHelper.setScaleListener(new ScaleTouchListener(this));
        textManager.setOnResultListener(new TextCallback(this));

        overlayView.setOnTextViewClickListner(new TextViewClickListener(this));
        //贴图修改回调
        stickerManager.setOnStickerChangeListener(new StickerChangeListener(this));

        // 初始化照片角度监听器
        initOrientationListener();
    }

    public void refreshView() {
    }

    /**
     * 对准屏幕中心对焦
     */
    public void focusCenter() {
        EditAnalytics.trace();
        if (focusRect == null) {
            // The point is (width/2, width/2), so it sits at the middle of a square as wide as the
            // screen; with width 1080 and density 3 the size is 225, the half 112, and the
            // rectangle spans 428 to 652 on both axes.
            int screenSize = ScreenUtil.getScreenWidth(AppContextProvider.getInstance());
            Point p = new Point(screenSize / 2, screenSize / 2);
            int defaultFocusSize = (int) (75 * getContext().getResources().getDisplayMetrics().density);
            int halfFocusSize = defaultFocusSize / 2;
            Rect centerRect = new Rect(p.x - halfFocusSize, p.y - halfFocusSize, p.x + halfFocusSize, p.y + halfFocusSize);
            // No delay is used for the default square; a stored rectangle gets 300 ms.
            focusOnRect(centerRect, false);
        } else {
            focusOnRect(focusRect, true);
        }
    }

    void initHelpers() {
        //初始化传感器管理
        sensorHelper = SensorHelper.getInstance(getContext());
        sensorHelper.setCallback(new SensorCallback(this));
        //初始化文字管理器
        textManager = new GraffitiHelper(getContext(), EditMode.MODE_FUNCTION_TEXT);
        //初始化贴纸相关管理器
        stickerManager = new StickerManager(getContext());
        //初始化触摸事件
        touchHelper = new TouchHelper(getContext());
        //初始化相机预览
        mMagicCameraView.setOnCameraPrepareListener(new CameraPrepareListener(this));
        mMagicCameraView.setSwitchCameraCallBack(new SwitchCameraCallback(this));
    }


    /**
     * 完成拍照操作
     *
     * @param degree 图片旋转角度
     */
    public void takePicture(int degree) {
        // The guard drops repeated taps until onShootComplete clears the flag.
        if (!shooting) {
            EventTracker.getInstance().trackEvent("home_shoot", "0");
            shooting = true;
            // The previous sticker bitmap is released before a new shot is taken.
            StickerFragment.releaseBitmap();
            mMagicCameraView.takePicture(new TakePictureCallback(this, degree), ShutterSetting.isEnabled());
        }
    }

    /**
     * 对某块选定区域做聚焦处理
     */
    public void focusOnRect(Rect focusRect, boolean force) {
        // force true waits 300 ms, force false posts with no delay.
        long delayMillis = force ? 300 : 0;
        EditAnalytics.trace("22");
        // Posting through the fragment handler lets onDestroy cancel focus work still waiting.
        handler.postDelayed(new FocusRunnable(this, focusRect), delayMillis);
    }

    //外部获取接口
    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    /**
     * 设置底部栏的显示与隐藏
     *
     * @param visible 是否显示
     */
    public void setBottomBarVisible(boolean visible) {
        if (mCameraBottomBar != null) {
            EditAnalytics.trace("-2");
            mCameraBottomBar.setPanelVisible(visible);
        }
    }


    public void switchCamera() {
        mMagicCameraView.switchCamera();
    }

    /** The host activity, told the camera's edit states. */
    public EditProxy getProxy() {
        // The host activity must implement EditProxy, or this cast throws ClassCastException.
        return (EditProxy) getActivity();
    }

    /** The picture reached the edit overlay: the shutter works again. */
    public void onShootComplete() {
        shooting = false;
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
