/*
 * Receives the events of one ApiRequest. After that request is cancelled or given a different
 * callback, no further calls arrive.
 */
package com.dravorio;

/**
 * Hears one ApiRequest on the main thread: onRequestStart when it goes out, then onRequestFinish
 * followed by onSuccess with the body or onError.
 */
public interface ApiCallback {

    void onRequestStart();

    void onRequestFinish();

    void onSuccess(String response);

    void onError(String error);
}
