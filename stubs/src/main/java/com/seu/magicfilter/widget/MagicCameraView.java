/*
 * Keeps the camera's state in fields and renders every frame synchronously on the calling thread.
 * onResume sets opened and draws, while setFilter and switchCamera redraw only while opened.
 * takePicture renders a fresh frame itself, so it also works after onPause. Flash mode and focus
 * area change no pixels. Zoom, clamped to 1 to 4, scales the whole view rather than the image
 * inside it.
 */
package com.seu.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaActionSound;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.seu.magicfilter.filter.ColorMatrixFilter;

/**
 * Stand-in for the magicfilter camera preview, a device that is not rebuilt here. Its "sensor" is
 * the image file named by the system property magiccamera.image (default stubs/camera.png): each
 * frame is that image, mirrored for the front camera, with the chosen filter applied on the CPU.
 * Flash, focus and zoom are kept as the state a camera would be set to.
 */
public class MagicCameraView extends ImageView {

    /** Told each time the open camera shows a new frame: when it opens and after each change. */
    public interface OnCameraOpenListener {
        void onCameraOpen();
    }

    public interface OnCameraPrepareListener {
        void onCameraPrepared();
    }

    public interface SwitchCameraCallBack {
        void onCameraSwitched(boolean front);
    }

    public interface PictureCallback {
        void onPictureTaken(Bitmap picture);
    }

    public static final int FLASH_OFF = 4;
    public static final int FLASH_AUTO = 5;
    public static final int FLASH_ON = 6;

    private OnCameraOpenListener openListener;
    private OnCameraPrepareListener prepareListener;
    private SwitchCameraCallBack switchCallBack;
    private ColorMatrixFilter filter;
    private boolean front;
    private boolean opened;
    private int flashMode = FLASH_OFF;
    private float zoom = 1f;
    private Rect focusArea;

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setmCameraOpenListener(OnCameraOpenListener listener) {
        openListener = listener;
    }

    public void setOnCameraPrepareListener(OnCameraPrepareListener listener) {
        prepareListener = listener;
    }

    public void setSwitchCameraCallBack(SwitchCameraCallBack callBack) {
        switchCallBack = callBack;
    }

    /** Opens the camera and shows its preview. */
    public void onResume() {
        opened = true;
        show();
        if (prepareListener != null) prepareListener.onCameraPrepared();
    }

    public void onPause() {
        opened = false;
    }

    public void setFilter(ColorMatrixFilter filter) {
        this.filter = filter;
        if (opened) show();
    }

    private void show() {
        setImageBitmap(frame());
        if (openListener != null) openListener.onCameraOpen();
    }

    /** The current frame: the sensor image, mirrored for the front camera, filtered. */
    private Bitmap frame() {
        Bitmap image = BitmapFactory.decodeFile(System.getProperty("magiccamera.image", "stubs/camera.png"));
        if (front) {
            Matrix mirror = new Matrix();
            mirror.setScale(-1, 1);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), mirror, false);
        }
        return filter == null ? image : filter.apply(image);
    }

    /** The flash mode: FLASH_OFF, FLASH_AUTO or FLASH_ON. */
    public int getFlashMode() {
        return flashMode;
    }

    /** Off, auto, on, then off again; the front camera has no flash. */
    public void switchFlashMode() {
        flashMode = front || flashMode == FLASH_ON ? FLASH_OFF : flashMode + 1;
    }

    /** Whether the front camera is in use. */
    public boolean isFrontCamera() {
        return front;
    }

    /** Switches between the back and the front camera. */
    public void switchCamera() {
        front = !front;
        flashMode = FLASH_OFF;
        if (opened) show();
        if (switchCallBack != null) switchCallBack.onCameraSwitched(front);
    }

    /** How far the sensor image is turned from the display; the image file is upright. */
    public int getCamerRotation() {
        return 0;
    }

    /** Takes a picture: the current frame, handed to the callback on the main thread. */
    public void takePicture(final PictureCallback callback, boolean sound) {
        if (sound) {
            new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
        }
        final Bitmap picture = frame();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureTaken(picture);
            }
        });
    }

    public void focus(Rect area) {
        focusArea = area;
    }

    public Rect getFocusArea() {
        return focusArea;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(4f, zoom));
        setScaleX(this.zoom);
        setScaleY(this.zoom);
    }

    public float getZoom() {
        return zoom;
    }
}
