/*
 * Checks the poster flow. A poster is picked from the store list or passed in directly,
 * SimplePosterActivity fills it with photos, a tapped photo is replaced through an activity
 * result, and the finished poster is written to a file. Both tests read the poster through
 * MyComplexLayout: its PuzzleTextView child holds the text and its photoItems list holds the photo
 * slots. The first test also needs StoreServer running and waits on its replies.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.puzz.PuzzLayout;
import com.drarerix.camera.widgets.MyComplexLayout;
import com.dravorio.PuzzlePieceView;
import com.dravorio.PuzzleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickerPosterTest {

    /**
     * Returns the text of the first PuzzleTextView among the poster's direct children, or null
     * when there is none. A missing text layer therefore fails the equality check instead of
     * throwing.
     */
    static String textOf(MyComplexLayout poster) {
        for (int i = 0; i < poster.getChildCount(); i++) {
            View child = poster.getChildAt(i);
            if (child instanceof PuzzleTextView) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aStorePosterIsDownloadedThenFilledWithThePickedPhoto() throws Exception {
        StoreTestSupport.startServer();
        PickerCollageTest.photo("a.jpg", Color.RED);
        final StorePosterCategoryListActivity list = Robolectric.buildActivity(StorePosterCategoryListActivity.class).setup().get();
        // The store list fills over the network, so the test waits until the adapter holds both
        // posters before reading the grid or clicking.
        StoreTestSupport.waitUntil(() -> list.mPosterRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, ((android.support.v7.widget.GridLayoutManager) list.mPosterRecyclerView.getLayoutManager()).getSpanCount());
        StoreTestSupport.clickRow(list.mPosterRecyclerView, 0);
        // The one-element array lets the lambda store the started intent, since a lambda may only
        // capture effectively final locals.
        final Intent[] pick = new Intent[1];
        StoreTestSupport.waitUntil(() -> (pick[0] = shadowOf(list).getNextStartedActivity()) != null);

        Intent intent = PickerCollageTest.pickFirst(pick[0], 1);
        SimplePosterActivity activity = Robolectric.buildActivity(SimplePosterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        MyComplexLayout poster = activity.findViewById(R.id.poster_layout);
        assertEquals("Happy Birthday", textOf(poster));
        assertEquals(1, poster.photoItems.size());

        // A reselect on the poster lays the hidden collage out anew: still its one piece, first.
        PickerCollageTest.click(poster.photoItems.get(0));
        // The tap must have started an activity for result. Sending back RESULT_OK with a green
        // photo path under the photo extra replaces the tapped slot.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
            Activity.RESULT_OK, new Intent().putExtra("photo", PickerCollageTest.photo("c.jpg", Color.GREEN)));
        PickerCollageTest.click(activity.findViewById(R.id.ik));
        PuzzLayout collage = activity.findViewById(R.id.puzz_layout);
        // After the click the collage must hold three children, and the first piece's centre must
        // be green, so the replaced photo went into its one piece.
        assertEquals(3, collage.getChildCount());
        Bitmap piece = ((PuzzlePieceView) collage.getChildAt(0)).getBindPiece().bitmap;
        assertTrue(Color.green(piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2)) > 200);
    }

    @Test
    public void theShippedPosterShowsItsTextAndPhotosTakesAReselectAndSavesToTheResultPage() throws Exception {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
            PickerCollageTest.photo("a.jpg", Color.RED), PickerCollageTest.photo("b.jpg", Color.BLUE)));
        // The two photo paths go as an ArrayList in a Bundle under the selectphotos extra; with
        // two paths the shipped poster shows two photo slots.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", photos);
        intent.putExtra("selectphotos", bundle);
        SimplePosterActivity activity = Robolectric.buildActivity(SimplePosterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        MyComplexLayout poster = activity.findViewById(R.id.poster_layout);
        assertEquals(2, poster.photoItems.size());
        assertEquals("Summer Days", textOf(poster));

        PickerCollageTest.click(poster.photoItems.get(0));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started with request code 0. getNextStartedActivity returns the same
        // intent, so a start for result is also recorded as a plain start.
        assertEquals(0, pick.requestCode);
        assertEquals(pick.intent, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            new Intent().putExtra("photo", PickerCollageTest.photo("c.jpg", Color.GREEN)));

        PickerCollageTest.click(activity.findViewById(R.id.ih));
        Intent result = PickerCollageTest.awaitStarted(activity);
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("path"));
        // The saved bitmap must be as wide as the poster view, and a pixel at the centre column a
        // quarter of the way down must be green, so the replacement shows in the saved poster.
        assertEquals(poster.getWidth(), saved.getWidth());
        assertTrue(Color.green(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4)) > 200);
    }
}
