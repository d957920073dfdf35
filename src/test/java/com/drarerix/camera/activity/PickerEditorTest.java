/*
 * Drives the photo picker into the photo editor and on to the result page under Robolectric,
 * checking that a red picked photo survives each step. A bare host activity launches the picker.
 * Each later screen is built from the intent its predecessor started, so the test only works while
 * each step records its start with the next screen's intent.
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
import android.support.v7.widget.RecyclerView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.resultpage.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PickerEditorTest {

    @Test
    public void aPhotoPickedForTheEditorOpensInItThenSavesToTheResultPage() throws Exception {
        PickerCollageTest.photo("a.jpg", Color.RED);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoSelectActivity.launch(host, "from_font_store");
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class,
            shadowOf(host).getNextStartedActivity()).setup().get();
        // Idling the main looper runs the picker's queued work before its lists are read for child
        // views.
        ShadowLooper.idleMainLooper();
        PickerCollageTest.click(((RecyclerView) picker.findViewById(R.id.or)).getChildAt(0));
        PickerCollageTest.click(((RecyclerView) picker.findViewById(R.id.photo_select_photos)).getChildAt(0));

        Intent edit = shadowOf(picker).getNextStartedActivity();
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        // StickerFragment.currentBitmap is static state that the editor fills, so a red centre
        // pixel at (100, 100) shows that the picked photo reached the editor.
        assertTrue(Color.red(StickerFragment.currentBitmap.getPixel(100, 100)) > 200);
        PickerCollageTest.click(editor.findViewById(R.id.p0));

        // awaitStarted is used here instead of getNextStartedActivity, so the start after the
        // click need not happen at once.
        Intent result = PickerCollageTest.awaitStarted(editor);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("path"));
        assertEquals(200, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(100, 100)) > 200);
    }
}
