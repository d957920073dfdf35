/*
 * Robolectric tests of the photo collage flow, with helpers that other tests call. photo and save
 * write JPEGs into external Pictures/Trip, and pickFirst drives PhotoSelectActivity through its
 * album and photo lists. collageOf opens SimplePosterActivity on given paths, and touch, pinch and
 * click send input, then idle the main looper so its effects are visible. The tests check that a
 * two-photo collage saves with one photo on each half and the result page shows it. They also
 * check that a long-press drag swaps two pieces' bitmaps, that a pinch scales one piece's photo,
 * and that a tap's reselect button replaces a piece's photo with a new pick.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.puzz.PuzzLayout;
import com.drarerix.camera.resultpage.ResultActivity;
import com.dravorio.PuzzlePieceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Every photo lands in the same Pictures/Trip folder, so the picker shows one album, which
 * pickFirst asserts.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerCollageTest {

    /** Writes a one-colour JPEG into Pictures/Trip and returns its path. */
    public static String photo(String name, int colour) throws Exception {
        // 200×200 pixels; eraseColor fills every pixel with the colour.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return save(name, bitmap);
    }

    static String save(String name, Bitmap bitmap) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
        dir.mkdirs();
        File file = new File(dir, name);
        // FileOutputStream truncates an existing file, so tests may reuse a name such as a.jpg.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /** Idles the main looper until the activity starts another one (saves run on threads). */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds, before giving up.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes the intent, so each started activity is returned
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives the worker thread time to finish before the looper is idled again.
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    /** Picks the first count photos of the only album and returns what the picker starts. */
    public static Intent pickFirst(Intent pick, int count) {
        // setup() runs create, start and resume, so the lists are filled before the clicks.
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView albums = picker.findViewById(R.id.or);
        // Fails unless all photos sit in one album, as save() arranges.
        assertEquals(1, albums.getAdapter().getItemCount());
        click(albums.getChildAt(0));
        RecyclerView photos = picker.findViewById(R.id.photo_select_photos);
        for (int i = 0; i < count; i++) {
            // Taps the first count cells in on-screen order; count must not exceed the cells laid
            // out, or getChildAt returns null and the click throws.
            click(photos.getChildAt(i));
        }
        click(picker.findViewById(R.id.photo_select_done));
        // Returns the intent the Done tap started, without launching it.
        return shadowOf(picker).getNextStartedActivity();
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static SimplePosterActivity collageOf(String... photos) {
        ArrayList<String> list = new ArrayList<>();
        for (String p : photos) {
            list.add(p);
        }
        // A bare Activity serves only as the caller of startWithPhotos; the intent it starts is
        // taken and built by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SimplePosterActivity.startWithPhotos(host, list);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SimplePosterActivity activity = Robolectric.buildActivity(SimplePosterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Taps R.id.ik, the same step the first test takes after the poster check; the tests below
        // then find the pieces in R.id.puzz_layout.
        click(activity.findViewById(R.id.ik));
        return activity;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with one pointer and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void twoPickedPhotosAreSavedAsACollageThatTheResultPageShows() throws Exception {
        // Red and blue photos, so each half of the saved image can be told apart.
        photo("a.jpg", Color.RED);
        photo("b.jpg", Color.BLUE);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The collage button starts the picker; its intent is captured and fed to pickFirst.
        camera.findViewById(R.id.cam_collage).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivity();
        Intent collage = pickFirst(pick, 2);
        SimplePosterActivity activity = Robolectric.buildActivity(SimplePosterActivity.class, collage).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Summer Days", PickerPosterTest.textOf(activity.findViewById(R.id.poster_layout))); // poster 0
        click(activity.findViewById(R.id.ik));
        click(activity.findViewById(R.id.ih));

        // The save runs off the main thread, so the start of the result page is polled instead of
        // read once.
        Intent result = awaitStarted(activity);
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("path"));
        // On a 1000-pixel-wide image these read x 250 and x 750 at mid height: red on the left
        // half, blue on the right.
        assertTrue(Color.red(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2)) > 200);
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2)) > 200);
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // The result page gets the same intent, with its path extra, and must have loaded an
        // image.
        assertNotNull(((ImageView) page.findViewById(R.id.v7)).getDrawable());
    }

    @Test
    public void aLongPressDragFromPieceZeroToPieceOneSwapsTheirBitmaps() throws Exception {
        SimplePosterActivity activity = collageOf(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE));
        PuzzLayout layout = activity.findViewById(R.id.puzz_layout);
        PuzzlePieceView first = (PuzzlePieceView) layout.getChildAt(0);
        PuzzlePieceView second = (PuzzlePieceView) layout.getChildAt(1);
        Bitmap firstBitmap = first.getBindPiece().bitmap;
        Bitmap secondBitmap = second.getBindPiece().bitmap;
        // Every touch keeps this y, so only x moves from one piece to the other.
        int y = layout.getHeight() / 2;

        // The press starts at a quarter of the width, on piece zero.
        touch(layout, MotionEvent.ACTION_DOWN, layout.getWidth() / 4f, y);
        // Advancing the clock by one second lets the long-press timeout fire while the finger is
        // down.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Two moves carry the drag through the middle to three quarters of the width, where it is
        // released on piece one.
        touch(layout, MotionEvent.ACTION_MOVE, layout.getWidth() / 2f, y);
        touch(layout, MotionEvent.ACTION_MOVE, layout.getWidth() * 3 / 4f, y);
        touch(layout, MotionEvent.ACTION_UP, layout.getWidth() * 3 / 4f, y);

        // assertSame checks that the same Bitmap objects moved, not copies of them.
        assertSame(secondBitmap, first.getBindPiece().bitmap);
        assertSame(firstBitmap, second.getBindPiece().bitmap);
    }

    /** A two-finger event: the first finger stays at (20, 100), the second is at x2. */
    static void pinch(View view, int action, float x2) {
        // Pointer ids 0 and 1; the first finger keeps id 0, the one touch() pressed.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 20;
        at[0].y = at[1].y = 100;
        at[1].x = x2;
        long now = SystemClock.uptimeMillis();
        // The arguments after the coordinates are meta state 0, button state 0, x and y precision
        // 1, device 0, edge flags 0, source 0 and flags 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPinchOnOnePieceScalesItsPhotoAboutTheFingers() throws Exception {
        Bitmap halves = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(halves);
        // Left half red (x 0 to 99), right half blue, so the colour at a point shows which half of
        // the photo is there.
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(Color.RED);
        SimplePosterActivity activity = collageOf(save("halves.jpg", halves), photo("b.jpg", Color.GREEN));
        PuzzLayout layout = activity.findViewById(R.id.puzz_layout);
        PuzzlePieceView piece = (PuzzlePieceView) layout.getChildAt(0);
        // Before the pinch, x 80 of the piece shows blue, from the photo's right half.
        assertTrue(Color.blue(pixel(piece, 80)) > 200);

        // The first finger goes down at (20, 100); the second joins at x 60, a 40-pixel span.
        touch(layout, MotionEvent.ACTION_DOWN, 20, 100);
        pinch(layout, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60);
        // The second finger moves to x 100, which doubles the span to 80: a scale factor of 2,
        // with the focus moving from x 40 to x 60.
        pinch(layout, MotionEvent.ACTION_MOVE, 100);
        // Lifting pointer index 1, then the first finger, ends the gesture.
        pinch(layout, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
        touch(layout, MotionEvent.ACTION_UP, 20, 100);

        // After the pinch, x 80 shows the photo's red half, so the scaling changed which part of
        // the photo lies there.
        assertTrue(Color.red(pixel(piece, 80)) > 200);
    }

    static int pixel(View view, int x) {
        // Draws the view into a bitmap of its own size; y 100 is the height the pinch used, so the
        // view must be taller than 100.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, 100);
    }

    @Test
    public void aTapShowsReselectWhosePickReplacesThatPiecesPhoto() throws Exception {
        SimplePosterActivity activity = collageOf(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE));
        PuzzLayout layout = activity.findViewById(R.id.puzz_layout);
        // Down and up at the same point near the top of the right half make a tap, not a drag.
        touch(layout, MotionEvent.ACTION_DOWN, layout.getWidth() * 3 / 4f, 10);
        touch(layout, MotionEvent.ACTION_UP, layout.getWidth() * 3 / 4f, 10);
        // The reselect button is the layout's third child, after the two pieces.
        View reselect = layout.getChildAt(2);
        assertEquals(View.VISIBLE, reselect.getVisibility());
        click(reselect);

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick must be started for result with request code 1.
        assertEquals(1, pick.requestCode);
        // Written after the tap but before the picker is built, so the picker's album includes it.
        photo("c.jpg", Color.GREEN);
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, pick.intent).setup().get();
        ShadowLooper.idleMainLooper();
        click(((RecyclerView) picker.findViewById(R.id.or)).getChildAt(0));
        // Taps the third photo cell, which must be c.jpg for the green check below to pass.
        click(((RecyclerView) picker.findViewById(R.id.photo_select_photos)).getChildAt(2));
        // Hands the picker's result code and intent back to the collage activity, as
        // onActivityResult would receive them.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Piece one, the tapped piece on the right, must now hold a green bitmap at (100, 100).
        Bitmap replaced = ((PuzzlePieceView) layout.getChildAt(1)).getBindPiece().bitmap;
        assertTrue(Color.green(replaced.getPixel(100, 100)) > 200);
    }
}
