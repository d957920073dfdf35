/*
 * Lazily creates one started Volley queue for the whole process, with its cache on disk under the
 * app's cache directory. getInstance is synchronized, so concurrent first calls still build only
 * one queue. Only the application cache directory is taken from the context.
 */
package com.dravorio;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's one Volley request queue.
 */
public class RequestQueueProvider {

    private static RequestQueueProvider instance;
    private final RequestQueue requestQueue;

    private RequestQueueProvider(Context context) {
        // Built as Volley.newRequestQueue does on API 9+, over HttpURLConnection.
        File cache = new File(context.getApplicationContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cache), new BasicNetwork(new HurlStack()));
        // start() launches the queue's dispatcher threads once, so callers only add requests.
        requestQueue.start();
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
