/*
 * Runs CameraActivity under Robolectric and drives its CameraFragment, bottom bar and
 * MagicCameraView as a user would. Results are read from the preview's drawable bitmap, the focus
 * view's drawing, the overlay bitmap, StickerFragment.currentBitmap and the JPEG files under
 * EditPictureView.storageDir. Every test calls launchCamera first: it builds the activity, stores
 * it in the activity field and idles the looper before returning page 0 of the pager. Helpers
 * build multi-pointer touches and count saved files, so tests can compare counts before and after
 * a save.
 */
package com.drarerix.camera.activity.filterable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaActionSound;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.FilterType;
import com.dravorio.ShutterSetting;
import com.drarerix.camera.activity.StickerManagerTest;
import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.StoreTestSupport;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.MallFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.seu.magicfilter.widget.MagicCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaActionSound;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Set by launchCamera and read by every test afterwards; it is null until then.
     */
    private CameraActivity activity;

    private CameraFragment launchCamera() {
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        // Page 0 of the fragment adapter is cast to CameraFragment without a check.
        return (CameraFragment) activity.fragmentAdapter.getFragment(0);
    }

    private static File[] savedPhotos() {
        // listFiles returns null when the directory does not exist yet. An empty array is used
        // then, so counts start at zero.
        File[] files = new File(EditPictureView.storageDir).listFiles();
        return files == null ? new File[0] : files;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int previewPixel(MagicCameraView preview, int x, int y) {
        // The preview must hold a BitmapDrawable, and its pixels show the active filter and camera
        // side.
        return ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(x, y);
    }

    /** A touch with one pointer per (x, y) pair. */
    private static void touch(View view, int action, float... xy) {
        // xy holds x and y in turn, so six values make three pointers, and integer division drops
        // an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the pair order, so each pointer's id equals its index.
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta state, button state, device, edge flags,
        // source and flags are zero, and the x and y precision are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void tabsSwitchCameraAndStorePagesAndBackReturnsToCamera() {
        launchCamera();
        activity.mainTabLayout.secondTab.performClick();
        idle();
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(activity.fragmentAdapter.getFragment(1) instanceof MallFragment);
        // Back on the store page returns to page 0 instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.mainTabLayout.secondTab.performClick();
        activity.mainTabLayout.firstTab.performClick();
        assertEquals(0, activity.mViewPager.getCurrentItem());

        activity.findViewById(R.id.cam_settings).performClick();
        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());

        // Back from settings brings this camera to the front again and clears settings above it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        settings.onBackPressed();
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), back.getComponent().getClassName());
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Only the two flags are masked out, so other flags on the intent cannot fail the check.
        assertEquals(reuse, back.getFlags() & reuse);
        // The started intent is only recorded, not delivered, so onNewIntent is called by hand. It
        // must leave the tab layout visible on page 0.
        activity.onNewIntent(back);
        assertEquals(View.VISIBLE, activity.mainTabLayout.getVisibility());
        assertEquals(0, activity.mViewPager.getCurrentItem());
    }

    @Test
    public void filterFlashSwitchFocusAndZoomReachThePreview() {
        CameraFragment camera = launchCamera();
        CameraBottomBar bar = camera.mCameraBottomBar;
        MagicCameraView preview = camera.mMagicCameraView;

        bar.filterButton.performClick();
        // The filter cells are picked by FilterType ordinal. A gray result must have equal red and
        // blue in the sampled preview pixel.
        bar.filterView.getChildAt(FilterType.GRAY.ordinal()).performClick();
        int gray = previewPixel(preview, 10, 40);
        assertEquals(Color.red(gray), Color.blue(gray));

        // The first click must set FLASH_AUTO, and FLASH_OFF is reached after the third click.
        bar.flashButton.performClick();
        assertEquals(MagicCameraView.FLASH_AUTO, preview.getFlashMode());
        assertEquals(R.drawable.l2, shadowOf(bar.flashButton.getDrawable()).getCreatedFromResId());
        bar.flashButton.performClick();
        bar.flashButton.performClick();
        assertEquals(MagicCameraView.FLASH_OFF, preview.getFlashMode());

        int backLeft = previewPixel(preview, 10, 40);
        bar.switchCameraButton.performClick();
        assertTrue(preview.isFrontCamera());
        // The test pairs column 10 before the switch with column 109 after it, as a preview
        // flipped left to right would show.
        assertEquals(previewPixel(preview, 109, 40), backLeft);

        touch(camera.getView(), MotionEvent.ACTION_DOWN, 150, 200);
        idle();
        // half is half of 75 scaled by screen density, truncated. At density 1 it is 37, so a
        // touch at (150, 200) expects the focus area (113, 163, 187, 237).
        int half = (int) (75 * activity.getResources().getDisplayMetrics().density) / 2;
        assertEquals(new Rect(150 - half, 200 - half, 150 + half, 200 + half), preview.getFocusArea());
        Bitmap square = Bitmap.createBitmap(camera.mFocusView.getWidth(), camera.mFocusView.getHeight(), Bitmap.Config.ARGB_8888);
        camera.mFocusView.draw(new Canvas(square));
        // The drawn square is 1.2 times that size: at density 1, 75 * 1.2 = 90, so half is 45 and
        // the top edge is at y 155. There the pixel must be green once alpha is forced opaque,
        // while the centre stays transparent.
        int edge = 200 - (int) (75 * activity.getResources().getDisplayMetrics().density * 1.2f) / 2;
        assertEquals(Color.GREEN, square.getPixel(150, edge) | 0xFF000000);
        assertEquals(0, square.getPixel(150, 200));

        bar.zoomBar.setZoom(2f);
        assertEquals(2f, preview.getZoom(), 0.01f);
        // This is a two-finger pinch. The second finger goes down with pointer index 1 shifted
        // into the action bits, then the fingers spread from 100 apart to 200 and then 300 apart.
        // This must raise zoom above 2.5 and push the new value back to the zoom bar.
        touch(camera.mFocusView, MotionEvent.ACTION_DOWN, 100, 200);
        touch(camera.mFocusView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        touch(camera.mFocusView, MotionEvent.ACTION_MOVE, 50, 200, 250, 200);
        touch(camera.mFocusView, MotionEvent.ACTION_MOVE, 0, 200, 300, 200);
        assertTrue(preview.getZoom() > 2.5f);
        assertEquals(preview.getZoom(), bar.zoomBar.getZoom(), 0.01f);
    }

    @Test
    public void stickerPanelAndTextIconPutStickerAndTextOverThePreview() throws Exception {
        // Package 201 is installed before launch, so the panel's three items are this package and
        // the two rows tapped at the end.
        StickerManagerTest.install("201");
        CameraFragment camera = launchCamera();
        CameraBottomBar bar = camera.mCameraBottomBar;
        bar.stickerButton.performClick();
        assertEquals(View.VISIBLE, bar.bottomItems.getVisibility());
        assertEquals(3, bar.bottomItems.getAdapter().getItemCount());

        StoreTestSupport.clickRow(bar.bottomItems, 0);
        Bitmap overlay = camera.overlayView.getResultBitmap();
        // The installed PNG is solid green, so the overlay pixel at (60, 40) must be exactly that
        // colour.
        assertEquals(0xFF00FF00, overlay.getPixel(60, 40));

        bar.effectButton.performClick();
        bar.textIcon.getChildAt(0).performClick();
        // The text editor is a dialog whose content view's first child is a form: an EditText at
        // index 0 and, at index 1, the control that applies the text.
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup form = (ViewGroup) panel.getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Hi");
        form.getChildAt(1).performClick();
        // The overlay must differ from the sticker-only snapshot, which shows the text was drawn
        // onto it.
        assertFalse(overlay.sameAs(camera.overlayView.getResultBitmap()));
        View page = camera.getView();
        // A down and up 2 pixels above the page centre tap the placed text, and this must reopen
        // its editor holding Hi.
        touch(page, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 2f - 2);
        touch(page, MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() / 2f - 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the tapped text's editor
        panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("Hi", ((EditText) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getText().toString());

        StoreTestSupport.clickRow(bar.bottomItems, 1);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        StoreTestSupport.clickRow(bar.bottomItems, 2);
        assertEquals(StickerManagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shutterTakesTheTurnedPictureWithItsStickerAndOpensTheEditOverlay() throws Exception {
        StickerManagerTest.install("301");
        CameraFragment camera = launchCamera();
        camera.mCameraBottomBar.stickerButton.performClick();
        StoreTestSupport.clickRow(camera.mCameraBottomBar.bottomItems, 0);
        // rotation is set straight on the fragment to act as a device turned by 90 degrees. The
        // photo then comes out 80 wide by 120 high, with the sticker's green at its centre (40,
        // 60).
        camera.rotation = 90;

        camera.mCameraBottomBar.captureButton.performClick();
        idle();
        // With the shutter sound left on, one capture plays the click once; the test below turns
        // the sound off and expects none.
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        Bitmap photo = StickerFragment.currentBitmap;
        assertEquals(80, photo.getWidth());
        assertEquals(120, photo.getHeight());
        assertEquals(0xFF00FF00, photo.getPixel(40, 60));
        assertEquals(View.VISIBLE, activity.editPictureView.getVisibility());
        assertEquals(View.VISIBLE, activity.mIvBack.getVisibility());
        assertEquals(View.VISIBLE, activity.mIvOk.getVisibility());
        assertEquals(View.VISIBLE, activity.rlEdit.getVisibility());
        assertEquals(View.GONE, activity.mainTabLayout.getVisibility());
        // shooting must be cleared once the picture is handed to the edit overlay.
        assertFalse(camera.shooting);

        activity.mIvBack.performClick();
        // Back opens a dialog, and the click in it must return to the camera with the tab layout
        // shown and the loading view gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.l3).performClick();
        assertEquals(View.VISIBLE, activity.mainTabLayout.getVisibility());
        assertEquals(View.GONE, activity.cameraLoadingView.getVisibility());
    }

    @Test
    public void okSavesTheCapturedPhotoWithItsFilterAsJpegAndReturnsToTheCamera() {
        launchCamera();
        int saved = savedPhotos().length;
        // Calling the listener with false turns the shutter sound off, so this capture must play
        // no click.
        ShutterSetting.SWITCH.onCheckedChanged(null, false);
        ((CameraFragment) activity.fragmentAdapter.getFragment(0)).mCameraBottomBar.captureButton.performClick();
        idle();
        assertEquals(0, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        EditPictureView edit = activity.editPictureView;
        edit.findViewById(R.id.ox).performClick();
        ((ViewGroup) edit.findViewById(R.id.p4)).getChildAt(1).performClick(); // Mono
        touch(edit.mAbv.findViewById(R.id.a0e), MotionEvent.ACTION_UP, 1, 1);
        activity.mIvOk.performClick();
        idle();

        File[] files = savedPhotos();
        assertEquals(saved + 1, files.length);
        // Files are sorted by path, and the last one is taken as the new photo.
        Arrays.sort(files);
        File photo = files[files.length - 1];
        assertTrue(photo.getName().endsWith(".jpg"));
        int pixel = BitmapFactory.decodeFile(photo.getPath()).getPixel(10, 10);
        // JPEG compression shifts colours, so the mono check lets red and blue differ by up to 7
        // instead of requiring them to be equal.
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8);
        assertEquals(View.VISIBLE, activity.mainTabLayout.getVisibility());
        assertTrue(activity.editPictureView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void releasingThePhotoFirstRunsTheSaveStillQueued() {
        launchCamera();
        ((CameraFragment) activity.fragmentAdapter.getFragment(0)).mCameraBottomBar.captureButton.performClick();
        idle();
        int saved = savedPhotos().length;
        // saveImage leaves the save queued. releaseBitmap must run that queued save before freeing
        // the photo, so the file count rises by one without idling the looper.
        activity.editPictureView.saveImage();
        StickerFragment.releaseBitmap();
        assertEquals(saved + 1, savedPhotos().length);
    }
}
