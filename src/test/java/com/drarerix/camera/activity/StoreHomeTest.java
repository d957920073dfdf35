/*
 * Exercises the store home list in StoreActivity and in the camera's store page against
 * StoreServer. The Before method starts the server, and the After method sets it back online so an
 * offline test cannot leak into the next one. The home list fills asynchronously, so each check
 * first waits until the adapter holds five rows. It then lays the list out to reach the row views.
 */
package com.drarerix.camera.activity;

import static com.drarerix.camera.activity.StoreTestSupport.clickRow;
import static com.drarerix.camera.activity.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.widgets.StateView;
import com.dravorio.ViewState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.store.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {

    @Before
    public void server() throws Exception {
        StoreTestSupport.startServer();
    }

    @After
    public void online() {
        StoreServer.setOffline(false);
    }

    @Test
    public void homeShowsTheTilesThenTheCatalogAndOpensTheirScreens() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        final RecyclerView home = store.findViewById(R.id.oi);
        // one banner, the row of five tiles, three recommended items
        waitUntil(() -> home.getAdapter().getItemCount() == 5);
        // clickRow lays the list out, and only after that does the view holder at position 1 exist
        // to be read.
        clickRow(home, 1);
        ViewGroup tiles = (ViewGroup) home.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(5, tiles.getChildCount());

        // Tile 0 must open the stickers list and tile 2 the poster category list; the other tiles
        // are not checked.
        tiles.getChildAt(0).performClick();
        assertEquals(StoreStickersListActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        tiles.getChildAt(2).performClick();
        assertEquals(StorePosterCategoryListActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        // Row 3 is one of the recommended items, and its font detail intent must carry id 201.
        clickRow(home, 3);
        Intent font = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreFontDetailActivity.class.getName(), font.getComponent().getClassName());
        assertEquals(201, font.getIntExtra("id", 0));

        // The camera's store page, its view made again as the pager does for a page it drops,
        // keeps its five tiles.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Fragment mall = camera.fragmentAdapter.getFragment(1);
        FragmentManager fragments = camera.getSupportFragmentManager();
        // commitNow runs each transaction at once, so the detach has torn down the page's view
        // before the attach creates it again.
        fragments.beginTransaction().detach(mall).commitNow();
        fragments.beginTransaction().attach(mall).commitNow();
        // The list is looked up again from the fragment's new view, since the old view was dropped
        // with the detach.
        final RecyclerView again = mall.getView().findViewById(R.id.oi);
        waitUntil(() -> again.getAdapter().getItemCount() == 5);
        clickRow(again, 1);
        assertEquals(5, ((ViewGroup) again.findViewHolderForAdapterPosition(1).itemView).getChildCount());
    }

    @Test
    public void homeShowsTheErrorWhenTheServerIsDownAndATapAsksAgain() throws Exception {
        // Offline is set before the activity is built, so its first request fails.
        StoreServer.setOffline(true);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        final StateView state = store.findViewById(R.id.ir);
        final RecyclerView home = store.findViewById(R.id.oi);
        waitUntil(() -> state.getState() == ViewState.ERROR);
        // In the error state the adapter still holds one row.
        assertEquals(1, home.getAdapter().getItemCount());

        StoreServer.setOffline(false);
        // A tap on the StateView asks again, and both the CONTENT state and the five rows must
        // follow.
        state.performClick();
        waitUntil(() -> state.getState() == ViewState.CONTENT && home.getAdapter().getItemCount() == 5);
    }
}
