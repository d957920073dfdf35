/*
 * Tests StickerFragment inside PhotoEditActivity. Setup writes an 8x8 green sticker PNG into a
 * "hearts" folder under StickerStorage.basePath and copies Mono.ttf into files/fonts/201. It then
 * saves a 120x60 gray photo and opens the editor on its path. Helpers click a tab, commit the
 * pending edit with a lone ACTION_UP on a0e inside mAbv, and search a view tree by type. Each test
 * reads the committed result from StickerFragment.currentBitmap.
 */
package com.drarerix.camera.fragment.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.StickerStorage;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.widgets.AdjustView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The photo editor screen (StickerFragment): an installed sticker, and a text in the chosen colour and font, land in the photo. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickerFragmentTest {

    private StickerFragment fragment;

    @Before
    public void openEditor() throws Exception {
        // The folder name becomes the single sticker package the sticker test expects.
        File pack = new File(StickerStorage.basePath, "hearts");
        pack.mkdirs();
        Bitmap sticker = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(pack, "heart.png"))) {
            sticker.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File fonts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts/201");
        fonts.mkdirs();
        // The font goes to the same files/fonts/201 path the store install writes, where the text
        // tool finds it.
        Files.copy(new File("stubs/store/resource/201/package/Mono.ttf").toPath(), new File(fonts, "Mono.ttf").toPath());
        Bitmap photo = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor receives the photo through the "path" extra.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class).putExtra("path", file.getPath());
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, edit).setup().get();
        fragment = (StickerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.photo_edit_container);
    }

    private void tab(int index) {
        ((ViewGroup) fragment.getView().findViewById(R.id.p1)).getChildAt(index).performClick();
    }

    private void apply() {
        // Only an UP event is sent, at (1,1). The tests rely on it alone to commit.
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0);
        fragment.mAbv.findViewById(R.id.a0e).dispatchTouchEvent(up);
    }

    /**
     * Depth-first search that checks the root itself, then returns the first match in child order.
     * It returns null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void installedStickerIsPutOnThePhoto() {
        tab(1);
        ViewGroup packages = fragment.getView().findViewById(R.id.a0f);
        // Exactly one package, the hearts folder written in setup.
        assertEquals(1, packages.getChildCount());
        packages.getChildAt(0).performClick();
        // Clicking the first sticker leaves it pending and shows the apply bar mAbv.
        StickerFragment.getStickerPanel(fragment).getStickerListView().getChildAt(0).performClick();
        assertEquals(View.VISIBLE, fragment.mAbv.getVisibility());
        // the pending sticker already shows over the photo on the laid-out screen
        View screen = fragment.getActivity().getWindow().getDecorView();
        // The whole window is laid out at 1080x1920 so overlayView gets a size and a window
        // position. It is then drawn into a bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap shown = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        int[] at = new int[2];
        fragment.overlayView.getLocationInWindow(at);
        // The pixel at the overlay's centre is sampled in window coordinates.
        assertEquals(Color.GREEN, shown.getPixel(at[0] + fragment.overlayView.getWidth() / 2, at[1] + fragment.overlayView.getHeight() / 2));
        apply();

        // (60,30) is the centre of the 120x60 photo, where the sticker lands. The corner at (5,5)
        // stays gray.
        assertEquals(Color.GREEN, StickerFragment.currentBitmap.getPixel(60, 30));
        assertEquals(Color.GRAY, StickerFragment.currentBitmap.getPixel(5, 5));
        // Committing hides the apply bar again.
        assertEquals(View.GONE, fragment.mAbv.getVisibility());
    }

    @Test
    public void cropStartedFromTheAdjustPanelReturnsToTheFragment() {
        // Tab 4 holds adjustView, whose fourth tool starts the crop screen for a result.
        tab(4);
        ((ViewGroup) fragment.adjustView.findViewById(R.id.oc)).getChildAt(3).performClick();
        ShadowActivity host = shadowOf(fragment.getActivity());
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals(PhotoCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        Bitmap cropped = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // currentBitmap is set directly before RESULT_OK is delivered. The fragment's result
        // handling then reads this bitmap.
        StickerFragment.setCurrentBitmap(cropped);
        host.receiveResult(crop.intent, Activity.RESULT_OK, null);
        // assertSame requires the same instance, not an equal copy.
        assertSame(cropped, AdjustView.currentBitmapOf(fragment.adjustView));
    }

    @Test
    public void textTakesTheSelectedColourAndInstalledFont() {
        tab(3);
        ViewGroup tools = fragment.getView().findViewById(R.id.a0g);
        // Colour and font are chosen before the text is added, so the new text takes both.
        tools.getChildAt(1).performClick(); // red
        tools.getChildAt(tools.getChildCount() - 1).performClick(); // the installed monospaced font
        tools.getChildAt(0).performClick(); // add text
        Dialog panel = ShadowDialog.getLatestDialog();
        find(panel.getWindow().getDecorView(), EditText.class).setText("iiii");
        find(panel.getWindow().getDecorView(), Button.class).performClick();
        // Runs the dialog's posted work before the text is committed.
        ShadowLooper.idleMainLooper();
        apply();

        // red text, as wide as four monospaced letters (about 10 pixels in the default font, 24 in it)
        int left = Integer.MAX_VALUE, right = -1;
        Bitmap result = StickerFragment.currentBitmap;
        for (int y = 0; y < result.getHeight(); y++) {
            for (int x = 0; x < result.getWidth(); x++) {
                int pixel = result.getPixel(x, y);
                // Red above 200 with green under 100 separates the text from the gray photo.
                if (Color.red(pixel) > 200 && Color.green(pixel) < 100) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // The threshold of 16 lies between the roughly 10-pixel default width and the roughly
        // 24-pixel width of the installed font.
        assertTrue(right - left > 16);
    }
}
