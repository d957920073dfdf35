/*
 * Checks the store list screens against StoreServer. The colour list must show its schemes with
 * swatch images. Each server-backed screen must show LOADING when created and ERROR once its
 * request fails while the server is offline. The After method sets the server back online so a
 * failing test cannot leave later tests offline.
 */
package com.drarerix.camera.activity;

import static com.drarerix.camera.activity.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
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
public class StoreListsTest {

    @Before
    public void server() throws Exception {
        StoreTestSupport.startServer();
    }

    @After
    public void online() {
        StoreServer.setOffline(false);
    }

    @Test
    public void colourListShowsTheConfiguredSchemesWithTheirSwatches() throws Exception {
        Activity list = Robolectric.buildActivity(StoreColorListActivity.class).setup().get();
        RecyclerView colours = list.findViewById(R.id.is);
        // The colour list is checked without waiting, so its three schemes are present as soon as
        // setup returns.
        assertEquals(3, colours.getAdapter().getItemCount());
        StoreTestSupport.layout(colours);
        ViewGroup row = (ViewGroup) colours.getChildAt(0);
        assertEquals("Sunset", ((TextView) row.findViewById(R.id.un)).getText().toString());
        ViewGroup swatches = row.findViewById(R.id.uo);
        assertEquals(3, swatches.getChildCount());
        // Swatches are read as ColorDrawable colours, so an ImageView holding any other drawable
        // type fails with a ClassCastException.
        assertEquals(0xFFFF7043, ((ColorDrawable) ((ImageView) swatches.getChildAt(0)).getDrawable()).getColor());
    }

    @Test
    public void everyListShowsLoadingThenTheErrorWhenTheServerIsDown() throws Exception {
        StoreServer.setOffline(true);
        Class<?>[] screens = {StoreStickersListActivity.class, StoreStickersDetailActivity.class,
            StoreFontListActivity.class, StoreFontDetailActivity.class, StorePosterCategoryListActivity.class};
        for (Class<?> screen : screens) {
            // Only create runs, not the full setup, so the state is read before any reply can
            // arrive. Every screen is searched for the same StateView id.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).create().get();
            final StateView state = activity.findViewById(R.id.ir);
            // The simple class name labels the assertion, so a failure names the screen that did
            // not start in LOADING.
            assertEquals(screen.getSimpleName(), ViewState.LOADING, state.getState());
            waitUntil(() -> state.getState() == ViewState.ERROR);
        }
    }
}
