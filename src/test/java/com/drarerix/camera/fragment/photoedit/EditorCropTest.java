/*
 * Tests PhotoCropActivity on a 200x100 photo with a red left half and a blue right half. The photo
 * is handed in through setSourceBitmap before the activity is built. chooseRatio opens the ratio
 * popup, lays out its list by hand and clicks one entry. Saved crops land in
 * StickerFragment.currentBitmap. The tests cover a square crop after a turn, the frame and size of
 * a 16:9 crop, and discarding through a confirmation dialog.
 */
package com.drarerix.camera.fragment.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The crop screen: ratios, a quarter turn, save with the crop, discard after asking. */
@RunWith(RobolectricTestRunner.class)
public class EditorCropTest {

    /**
     * Rebuilt before every test, so each test starts from the uncropped photo.
     */
    private PhotoCropActivity activity;

    @Before
    public void openCrop() {
        // left half red, right half blue
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(photo).drawRect(100, 0, 200, 100, blue);
        // Set before buildActivity, since the activity is built with whatever bitmap is stored
        // here.
        PhotoCropActivity.setSourceBitmap(photo);
        activity = Robolectric.buildActivity(PhotoCropActivity.class).setup().get();
    }

    private void chooseRatio(int position) {
        // This click is what shows the ratio popup read on the next line.
        activity.findViewById(R.id.i3).performClick();
        RecyclerView list = PhotoCropActivity.getRatioPopup(activity).getContentView().findViewById(R.id.uu);
        // The width is fixed at 480 and the height is unspecified, so every row gets laid out.
        // Without that, findViewHolderForAdapterPosition would return null for rows that were
        // never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void squareAfterQuarterTurnIsSavedAsTheResult() {
        chooseRatio(1); // 1:1
        // After i0 and then hy, the result is 100x100 with blue above red. Between them the two
        // clicks turn the photo and save it.
        activity.findViewById(R.id.i0).performClick();
        activity.findViewById(R.id.hy).performClick();

        Bitmap cropped = StickerFragment.currentBitmap;
        // A quarter turn makes the 200x100 photo 100x200, so the largest square is 100x100.
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        // turned by -90: the right (blue) half is now on top
        assertEquals(Color.BLUE, cropped.getPixel(50, 25));
        // y=25 falls in the upper half and y=75 in the lower, one sample per colour.
        assertEquals(Color.RED, cropped.getPixel(50, 75));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Saving also closes the ratio popup.
        assertFalse(PhotoCropActivity.getRatioPopup(activity).isShowing());
    }

    @Test
    public void wideRatioKeepsItsShape() {
        chooseRatio(2); // 16:9
        // the frame shows the kept area: the 2:1 photo fills 400x200 of a 400x400 view, the frame 356x200 of it
        View crop = activity.findViewById(R.id.hz);
        // Giving the crop view a fixed 400x400 size makes the frame position predictable. The 2:1
        // photo fits as 400x200, starting at y=100. A 16:9 frame 200 high is about 356 wide, so it
        // starts at x=22.
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 400, 400);
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        crop.draw(new Canvas(shown));
        // x=23 sits on the frame's left edge and y=101 just below its top edge, both drawn white.
        assertEquals(Color.WHITE, shown.getPixel(23, 150));
        assertEquals(Color.WHITE, shown.getPixel(150, 101));
        // x=1 lies left of the frame and still shows the photo's pure red.
        assertEquals(Color.RED, shown.getPixel(1, 150));
        activity.findViewById(R.id.hy).performClick();
        // 100 * 16 / 9 = 177.8, which gives the 178-pixel width of the saved crop.
        assertEquals(178, StickerFragment.currentBitmap.getWidth());
        assertEquals(100, StickerFragment.currentBitmap.getHeight());
    }

    @Test
    public void discardAsksFirstThenLeavesWithoutResult() {
        activity.findViewById(R.id.hx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first click only shows a dialog and does not finish the activity yet.
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.l3).performClick();
        // Runs the work posted by the dialog's click, after which the activity is finishing with
        // no result set.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
