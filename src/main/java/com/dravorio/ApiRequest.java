/*
 * Sends an HTTP GET on a shared cached thread pool and posts the result to the main looper. There
 * it reaches the callback only if that callback is still the one set. onRequestStart runs on the
 * calling thread before the work starts, and the whole body is read into memory as UTF-8. The last
 * URL is kept so retry can send it again.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GETs a store URL on a background thread and reports to its callback on the main thread.
 * cancel() drops the callback, so a closed screen hears nothing of a request still out.
 */
public class ApiRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * volatile so that a change made by cancel or setCallback is visible when the posted result
     * compares callbacks.
     */
    private volatile ApiCallback callback;
    private String url;

    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public void request(final String url) {
        this.url = url;
        if (callback != null) {
            callback.onRequestStart();
        }
        // The callback is captured here, so a result goes only to the callback that was set when
        // the request went out.
        final ApiCallback target = callback;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error;
                try {
                    body = get(url);
                    error = null;
                } catch (IOException e) {
                    // The exception text becomes the error, for example "java.io.IOException: HTTP
                    // 404 for " followed by the URL.
                    error = e.toString();
                }
                final String response = body;
                final String failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result when cancel has cleared the callback, or setCallback
                        // has replaced it, since the request left.
                        if (target == null || target != callback) {
                            return;
                        }
                        target.onRequestFinish();
                        if (failure == null) {
                            target.onSuccess(response);
                        } else {
                            target.onError(failure);
                        }
                    }
                });
            }
        });
    }

    /** Sends the last request again. */
    public void retry() {
        // Uses the URL of the latest request, with whatever callback is set at the moment of the
        // retry.
        request(url);
    }

    public void cancel() {
        callback = null;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 becomes an IOException naming the code and the URL, so it
            // reaches onError rather than onSuccess.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Reads until read returns -1 at end of stream; with an 8192-byte buffer, a
                // 20000-byte body takes at least three reads.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            // The connection is released on success and on failure alike.
            connection.disconnect();
        }
    }
}
