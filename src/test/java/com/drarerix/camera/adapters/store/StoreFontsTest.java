/*
 * Tests the font store against the local stub server that StoreTestSupport starts before each
 * test. The list test waits for two fonts, checks the three-column grid, and opens the detail for
 * id 201. It also checks that the two stub font files measure text at different widths. The detail
 * test builds CameraActivity first and records how many entries its text tool holds. It then
 * installs font 201 from the detail screen and expects one more entry there, a file under
 * files/fonts/201, and a photo picker on the next click.
 */
package com.drarerix.camera.adapters.store;

import static com.drarerix.camera.activity.StoreTestSupport.clickRow;
import static com.drarerix.camera.activity.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StoreTestSupport;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreFontsTest {

    @Before
    public void server() throws Exception {
        // Both tests load their data from this server, so it must be running before any activity
        // is built.
        StoreTestSupport.startServer();
    }

    @Test
    public void listShowsTheFontsInThreeColumnsAndOpensADetail() throws Exception {
        final StoreFontListActivity list = Robolectric.buildActivity(StoreFontListActivity.class).setup().get();
        // The adapter fills asynchronously, so the test polls until both fonts have arrived.
        waitUntil(() -> list.mRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(3, ((GridLayoutManager) list.mRecyclerView.getLayoutManager()).getSpanCount());

        clickRow(list.mRecyclerView, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreFontDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 carries id 201, the same id the detail test and the font file paths use.
        assertEquals(201, next.getIntExtra("id", 0));

        // The two fonts served under the catalog's names draw a text at different widths.
        Paint paint = new Paint();
        // A large text size makes the two widths differ by more than the delta of 5 used below.
        paint.setTextSize(100);
        paint.setTypeface(Typeface.createFromFile("stubs/store/resource/201/package/Mono.ttf"));
        float mono = paint.measureText("Hello");
        paint.setTypeface(Typeface.createFromFile("stubs/store/resource/202/package/Typewriter.ttf"));
        // With a delta of 5, this passes only when the widths differ by more than 5 pixels.
        assertNotEquals(mono, paint.measureText("Hello"), 5f);
    }

    @Test
    public void detailShowsTheFontAndInstallsItWhereTheTextToolReadsFonts() throws Exception {
        // The camera is built before the detail screen so its text tool already exists when the
        // install happens. Its child count is taken as the baseline.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        TextHorizontalGroup textTool = ((CameraFragment) camera.fragmentAdapter.getFragment(0)).mCameraBottomBar.textIcon;
        int tools = textTool.getChildCount();
        Intent intent = new Intent().putExtra("id", 201);
        final StoreFontDetailActivity detail = Robolectric.buildActivity(StoreFontDetailActivity.class, intent).setup().get();
        // The detail list fills asynchronously and is expected to hold three items.
        waitUntil(() -> detail.mRecyclerView.getAdapter().getItemCount() == 3);
        // A RecyclerView has no child views until it is laid out, so getChildAt(0) needs this
        // step.
        StoreTestSupport.layout(detail.mRecyclerView);
        assertEquals("Mono", ((TextView) detail.mRecyclerView.getChildAt(0).findViewById(R.id.ui)).getText().toString());

        detail.mDownLoadBottomProgress.performClick();
        // The button's text turns to the literal "Use" once the download finishes.
        waitUntil(() -> "Use".equals(detail.mDownLoadBottomProgress.getButtonText()));
        // A length above zero shows the file was written, not just created.
        assertTrue(new File(detail.getFilesDir(), "fonts/201/Mono.ttf").length() > 0);
        assertEquals(tools + 1, textTool.getChildCount()); // the camera's text tool offers it

        // Opened from the store, "use" picks a photo to edit with the font.
        detail.mDownLoadBottomProgress.performClick();
        assertEquals(PhotoSelectActivity.class.getName(),
            shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
