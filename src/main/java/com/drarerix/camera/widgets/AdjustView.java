/*
 * A panel that shows a photo and lets the user change brightness and contrast with two seek bars
 * or rotate the photo by 90 degrees. sourceBitmap holds the last committed image and currentBitmap
 * the preview. applyOffset and applyScale, reached through the static forwarders, always redraw
 * from sourceBitmap into a new preview, so effects replace each other until commitChanges copies
 * the preview back and passes it to StickerFragment and the listener. Commit and reset both return
 * the seek bars to 127, which gives offset 0 and scale 1.0.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AdjustIconClickListener;
import com.dravorio.BrightnessChangeListener;
import com.dravorio.ContrastChangeListener;
import com.dravorio.OnAdjustViewListener;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

public class AdjustView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.o6)
    ImageView mIvBgImg;
    @BindView(R.id.oc)
    AdjustHorizontalGroup mHorizontalGroup;

    @BindView(R.id.o7)
    public LinearLayout mLlBrightness;
    @BindView(R.id.o8)
    public SeekBar mSbBrightness;
    @BindView(R.id.o9)
    public TextView mTvBrightness;
    @BindView(R.id.o_)
    public LinearLayout mLlContrast;
    @BindView(R.id.oa)
    public SeekBar mSbContrast;
    @BindView(R.id.ob)
    public TextView mTvContrast;

    @BindView(R.id.o4)
    RelativeLayout mRlPhotoContainer;

    /**
     * setOnAdjustViewListener ignores null, so after the first listener is set this field cannot
     * be cleared; every use checks it for null.
     */
    private OnAdjustViewListener listener;

    /**
     * Preview bitmap; after a set, reset or commit it is the same object as sourceBitmap.
     */
    private Bitmap currentBitmap;
    private Bitmap sourceBitmap;

    public AdjustView(Context context) {
        this(context, null);
    }

    public AdjustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * ButterKnife.bind must follow inflate so the ids exist, and setupSeekBars uses the bound
     * fields, so this order is required.
     */
    private void initView() {
        inflate(getContext(), R.layout.cq, this);
        ButterKnife.bind(this);
        setupSeekBars();
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * setProgress calls the change listeners when the value changes, so currentBitmap is
     * reassigned to sourceBitmap after those calls and the uncommitted preview is discarded.
     */
    public void resetAdjustments() {
        hideSeekBars();
        setBottomVisibility(false);
        mIvBgImg.setImageBitmap(sourceBitmap);
        mSbBrightness.setProgress(127);
        mSbContrast.setProgress(127);
        currentBitmap = sourceBitmap;
    }

    private void setupSeekBars() {
        setupHorizontalGroup();
        mSbBrightness.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
        mSbContrast.setOnSeekBarChangeListener(new ContrastChangeListener(this));
    }

    public void setupHorizontalGroup() {
        mHorizontalGroup.setAdjustIconClickListener(new AdjustIconClickListener(this));
    }

    private void hideSeekBars() {
        mLlBrightness.setVisibility(GONE);
        mLlContrast.setVisibility(GONE);
    }

    public void setOnAdjustViewListener(OnAdjustViewListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    //设置调节的原图
    public void setmBitmap(Bitmap mBitmap) {
        // A null bitmap is stored but leaves the previous image on screen.
        this.sourceBitmap = mBitmap;
        currentBitmap = this.sourceBitmap;
        if (currentBitmap != null) {
            mIvBgImg.setImageBitmap(currentBitmap);
        }
    }

    //提交修改
    public void commitAdjustments() {
        // commitChanges runs first, so by the time the seek bar resets can call their listeners,
        // sourceBitmap already holds the committed result.
        commitChanges();
        mIvBgImg.setImageBitmap(currentBitmap);
        hideSeekBars();
        setBottomVisibility(false);
        mSbBrightness.setProgress(127);
        mSbContrast.setProgress(127);
    }

    //提交修改
    public void commitChanges() {
        // From here on, applyOffset and applyScale work from this image.
        // StickerFragment.setCurrentBitmap receives it, and then the listener's onCommit runs if a
        // listener is set.
        sourceBitmap = currentBitmap;
        StickerFragment.setCurrentBitmap(currentBitmap);
        if (listener != null) {
            listener.onCommit();
        }
    }

    /**
     * true calls onShowBottom and false calls onHideBottom; with no listener, nothing happens.
     */
    private void setBottomVisibility(boolean visibility) {
        if (visibility) {
            if (null != listener) {
                listener.onShowBottom();
            }
        } else {
            if (null != listener) {
                listener.onHideBottom();
            }
        }
    }

    /**
     * Rotates sourceBitmap by 90 degrees clockwise. createBitmap sizes the result to the rotated
     * bounds, so a 400x300 image becomes 300x400. It starts from sourceBitmap, so an uncommitted
     * brightness or contrast preview is lost, and the result is committed at once.
     */
    private void rotateBitmap() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90,
                sourceBitmap.getWidth() / 2,
                sourceBitmap.getHeight() / 2);
        sourceBitmap = Bitmap.createBitmap(
                sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                matrix, false);
        currentBitmap = sourceBitmap;

        mIvBgImg.setImageBitmap(currentBitmap);
        commitChanges();
    }


    /**
     * Adds progress - 127 to R, G and B and leaves alpha unchanged. Progress 200 gives +73 and 0
     * gives -127, with channels clamped to 0..255.
     */
    private void applyOffset(int progress) {
        int offset = progress - 127;
        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{
                1,0,0,0,offset,
                0,1,0,0,offset,
                0,0,1,0,offset,
                0,0,0,1,0
        });

        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(filter);

        applyPaint(paint);
    }

    /**
     * Multiplies R, G and B by progress / 127 and leaves alpha unchanged. 127 gives 1.0 (no
     * change), 254 gives 2.0 and 0 gives black, with channels clamped to 0..255.
     */
    private void applyScale(int progress) {
        float scale = (float) (progress / 127.0);

        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{
                scale,0,0,0,0,
                0,scale,0,0,0,
                0,0,scale,0,0,
                0,0,0,1,0
        });

        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(filter);

        applyPaint(paint);
    }

    /**
     * Allocates a new full-size ARGB_8888 bitmap on every call, at 4 bytes per pixel, so a
     * 1000x1000 source needs about 4 MB per call. Without a source bitmap nothing happens.
     */
    void applyPaint(Paint paint) {
        if (sourceBitmap != null) {
            Bitmap bm = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            currentBitmap = bm;
            mIvBgImg.setImageBitmap(currentBitmap);
        }
    }

    /**
     * Static forwarders let other classes reach the private members of AdjustView.
     */
    public static void rotateCurrent(AdjustView view) {
        view.rotateBitmap();
    }

    public static void hideSeekBarsOf(AdjustView view) {
        view.hideSeekBars();
    }

    public static void setBottomVisibilityOf(AdjustView view, boolean visible) {
        view.setBottomVisibility(visible);
    }

    public static void applyScaleTo(AdjustView view, int progress) {
        view.applyScale(progress);
    }

    public static void applyOffsetTo(AdjustView view, int progress) {
        view.applyOffset(progress);
    }

    /**
     * Returns the preview, which may be the same object as the committed image.
     */
    public static Bitmap currentBitmapOf(AdjustView view) {
        return view.currentBitmap;
    }

    // 获取OnAdjustViewListener的全局变量
    public static OnAdjustViewListener getListener(AdjustView view) {
        return view.listener;
    }

}
