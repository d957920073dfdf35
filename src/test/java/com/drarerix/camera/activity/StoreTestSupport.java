/*
 * Holds the helpers the store tests call. startServer runs before any screen is built, waitUntil
 * polls a condition, and layout or clickRow runs before any view holder is looked up.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.util.concurrent.Callable;

import stubs.store.StoreServer;

/**
 * Shared by the store tests: the running store server replacement, and a bounded wait that idles
 * the main looper while Volley, Glide and the downloads work on their threads.
 */
public class StoreTestSupport {

    public static void startServer() throws Exception {
        StoreServer.start();
        // The offline flag is cleared on every start, so a test that left the server offline does
        // not carry that into the next test.
        StoreServer.setOffline(false);
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each pass, with a 20 ms sleep between passes and a 30
        // second deadline. A condition that is already true on entry returns after only the final
        // idle.
        for (long end = System.currentTimeMillis() + 30_000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after success runs whatever was posted alongside the change, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a phone-sized screen. */
    public static void layout(RecyclerView list) {
        // Measuring with zero specs, which means UNSPECIFIED, and then laying out at 1080 by 1920
        // makes the RecyclerView create and bind the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and taps the row at position. */
    public static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
