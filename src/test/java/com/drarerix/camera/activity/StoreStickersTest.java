/*
 * Follows a sticker package through the store. The list shows the packages in a three-column grid
 * and opens a detail by id. The detail screen downloads and unpacks the package into
 * StickerStorage.basePath, and later detail screens detect those files. The second test carries
 * files on disk from step to step, so deleting the package through StickerManagerActivity must
 * turn the detail button back to Download.
 */
package com.drarerix.camera.activity;

import static com.drarerix.camera.activity.StoreTestSupport.clickRow;
import static com.drarerix.camera.activity.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.StickerStorage;
import com.dravorio.ViewState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreStickersTest {

    @Before
    public void server() throws Exception {
        StoreTestSupport.startServer();
    }

    @Test
    public void listShowsThePackagesInThreeColumnsAndOpensADetail() throws Exception {
        final StoreStickersListActivity list = Robolectric.buildActivity(StoreStickersListActivity.class).setup().get();
        waitUntil(() -> list.mStickersRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(ViewState.CONTENT, list.mStateView.getState());
        assertEquals(3, ((GridLayoutManager) list.mStickersRecyclerView.getLayoutManager()).getSpanCount());

        // Row 1 is the second package, and its detail intent must carry stickerId 102.
        clickRow(list.mStickersRecyclerView, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreStickersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("stickerId", 0));
    }

    @Test
    public void detailDownloadsAndInstallsThePackageAndKnowsItOnTheNextVisit() throws Exception {
        Intent intent = new Intent().putExtra("stickerId", 101);
        final StoreStickersDetailActivity detail = Robolectric.buildActivity(StoreStickersDetailActivity.class, intent).setup().get();
        // The button text is read only after the three sticker rows arrive, so it reflects the
        // loaded package.
        waitUntil(() -> detail.mStickersRecyclerView.getAdapter().getItemCount() == 3);
        assertEquals("Download", detail.progressBarView.getButtonText());

        detail.progressBarView.performClick();
        // The test waits for the Use label before it checks the unpacked icon.png, 1.png and
        // 2.png.
        waitUntil(() -> "Use".equals(detail.progressBarView.getButtonText()));
        File installed = new File(StickerStorage.basePath, "101");
        assertTrue(new File(installed, "icon.png").isFile());
        assertTrue(new File(installed, "1.png").isFile() && new File(installed, "2.png").isFile());

        final StoreStickersDetailActivity again = Robolectric.buildActivity(StoreStickersDetailActivity.class, intent).setup().get();
        // A fresh detail screen for the same id is awaited until its stickerItem is loaded, and it
        // must then show Use for the files already on disk.
        waitUntil(() -> again.stickerItem.getId() == 101);
        assertEquals("Use", again.progressBarView.getButtonText());

        again.mIvShare.performClick();
        // Sharing must start a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(again).getNextStartedActivity().getAction());

        // Deleted in the sticker manager, the package can be downloaded again.
        StickerManagerActivity manager = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        // These are the same steps as in StickerManagerTest: the manage click, then the action on
        // row 0, which deletes that package. A third detail screen must then offer Download again.
        manager.rlStickerMange.performClick();
        StoreTestSupport.layout(manager.rvStickerManager);
        manager.rvStickerManager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.manage_action).performClick();
        final StoreStickersDetailActivity third = Robolectric.buildActivity(StoreStickersDetailActivity.class, intent).setup().get();
        waitUntil(() -> third.stickerItem.getId() == 101);
        assertEquals("Download", third.progressBarView.getButtonText());
    }
}
