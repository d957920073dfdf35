/*
 * Tests StickerManagerActivity against sticker packages that install writes straight into
 * StickerStorage.basePath; other tests reuse install to seed packages. Deleting removes the
 * package directory and its row. A second mode's action on a row reorders the list that
 * StickerPresenter.installed reports for the sticker panel.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.StickerPresenter;
import com.dravorio.StickerStorage;
import com.drarerix.camera.beans.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerManagerTest {

    /** Installs a sticker package with one PNG, as a download unpacks it. */
    public static void install(String id) throws Exception {
        // Each package is a directory named by its id under StickerStorage.basePath; mkdirs
        // creates it, with any missing parents, so the PNG can be written.
        File dir = new File(StickerStorage.basePath, id);
        dir.mkdirs();
        android.graphics.Bitmap png = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // The PNG is a solid opaque green 8 by 8 image, so tests that show the sticker can look
        // for 0xFF00FF00 pixels.
        png.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "1.png"))) {
            png.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void tapAction(RecyclerView list, int position) {
        // Rows exist only after a layout pass; without it findViewHolderForAdapterPosition returns
        // null.
        StoreTestSupport.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.manage_action).performClick();
    }

    @Test
    public void deletesAPackageAndMovesAnotherToTheTopOfThePanel() throws Exception {
        install("101");
        install("102");
        install("103");
        StickerManagerActivity activity = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        RecyclerView list = activity.rvStickerManager;
        assertEquals(3, list.getAdapter().getItemCount());

        activity.rlStickerMange.performClick();
        // After the first click, the action on row 0 deletes package 101 from disk and from the
        // list.
        tapAction(list, 0);
        assertFalse(new File(StickerStorage.basePath, "101").exists());
        assertEquals(2, list.getAdapter().getItemCount());

        // A second click on the same view switches the rows to another action. Tapping row 1,
        // which holds 103 once 101 is gone, moves it ahead of 102 in StickerPresenter.installed.
        activity.rlStickerMange.performClick();
        assertEquals(activity.getString(R.string.ix), ((TextView) activity.tvStickerManage).getText().toString());
        tapAction(list, 1);
        List<StickerItem> panel = StickerPresenter.installed();
        assertEquals("103", panel.get(0).getId());
        assertEquals("102", panel.get(1).getId());
    }
}
