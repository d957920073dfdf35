/*
 * Captures a photo in CameraActivity and tests the edit overlay, editPictureView, on it. Setup
 * clicks the capture button and keeps the resulting currentBitmap as the original photo. Helpers
 * click and then idle the looper, commit with an ACTION_UP on a0e, send single touch events, and
 * pick adjust tools. The adjust test chains its edits, so each check reads the bitmap the previous
 * commit left in currentBitmap.
 */
package com.drarerix.camera.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The edit overlay on a photo captured in the camera screen: adjust (crop included) and doodle (save and back: CameraTest). */
@RunWith(RobolectricTestRunner.class)
public class EditorPictureViewTest {

    private CameraActivity activity;
    private EditPictureView view;
    private Bitmap photo;

    @Before
    public void captureAndEdit() {
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Runs setup work posted by the activity before the capture button is clicked.
        ShadowLooper.idleMainLooper();
        ((CameraFragment) activity.fragmentAdapter.getFragment(0)).mCameraBottomBar.captureButton.performClick();
        ShadowLooper.idleMainLooper();
        view = activity.editPictureView;
        // The reference to the original captured bitmap is kept for the pixel and size comparisons
        // later.
        photo = StickerFragment.currentBitmap;
    }

    private void click(int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void apply() {
        touch(view.mAbv.findViewById(R.id.a0e), MotionEvent.ACTION_UP, 1, 1);
    }

    private static void touch(View target, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(event);
        // The event goes back to the MotionEvent pool once dispatched.
        event.recycle();
    }

    private void tool(int index) {
        ((ViewGroup) view.adjustView.findViewById(R.id.oc)).getChildAt(index).performClick();
    }

    /** color with each channel times factor, plus offset, kept within 255. */
    private static int adjusted(int color, int factor, int offset) {
        // For example, a channel of 100 with factor 2 and offset 0 gives 200, while 200 gives 400
        // and is clamped to 255.
        return Color.rgb(Math.min(255, Color.red(color) * factor + offset), Math.min(255, Color.green(color) * factor + offset),
                Math.min(255, Color.blue(color) * factor + offset));
    }

    @Test
    public void adjustBrightensContrastsAndRotatesOnCommit() {
        int before = photo.getPixel(5, 5);
        click(R.id.oz);
        tool(0);
        // The assertion below expects progress 177 to add 50 to every channel.
        view.adjustView.mSbBrightness.setProgress(177);
        apply();
        assertEquals(adjusted(before, 1, 50), StickerFragment.currentBitmap.getPixel(5, 5));

        // Contrast is measured on the brightened result, not the original, because the edits
        // stack.
        int bright = StickerFragment.currentBitmap.getPixel(5, 5);
        click(R.id.oz);
        tool(1);
        // The assertion below expects progress 254 to double every channel.
        view.adjustView.mSbContrast.setProgress(254);
        apply();
        assertEquals(adjusted(bright, 2, 0), StickerFragment.currentBitmap.getPixel(5, 5));

        click(R.id.oz);
        tool(2);
        // The turn tool takes effect without an apply, swapping width and height.
        assertEquals(photo.getHeight(), StickerFragment.currentBitmap.getWidth());
        assertEquals(photo.getWidth(), StickerFragment.currentBitmap.getHeight());

        tool(3);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is built from the very intent the overlay started, and saved with hy.
        // Its result code is then delivered back.
        PhotoCropActivity cropScreen = Robolectric.buildActivity(PhotoCropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.hy).performClick();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), null);
        // The adjust view must hold the same bitmap instance the crop saved.
        assertSame(StickerFragment.currentBitmap, AdjustView.currentBitmapOf(view.adjustView));
    }

    @Test
    public void doodleIsDrawnIntoThePhoto() {
        click(R.id.oy);
        ((ViewGroup) view.graffitiHorizontalGroup).getChildAt(3).performClick(); // blue
        OverlayView overlay = view.overlayView;
        // The overlay is drawn once into a scratch bitmap before the stroke is made.
        overlay.draw(new android.graphics.Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));
        int middle = photo.getWidth() / 2;
        // A pixel near the top edge is recorded to show later that the stroke stayed off that row.
        int before = photo.getPixel(middle, 2);
        touch(overlay, MotionEvent.ACTION_DOWN, 0, overlay.getHeight() / 2f);
        // One stroke runs horizontally across the overlay's full width at half its height.
        touch(overlay, MotionEvent.ACTION_MOVE, overlay.getWidth(), overlay.getHeight() / 2f);
        apply();

        int pixel = StickerFragment.currentBitmap.getPixel(middle, photo.getHeight() / 2);
        // The photo's centre must now be strongly blue with little red.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        assertEquals(before, StickerFragment.currentBitmap.getPixel(middle, 2));
    }
}
