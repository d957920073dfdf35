/*
 * A generic result callback: T is the parsed response type, and errors arrive as a message string.
 */
package com.dravorio;

/**
 * The answer to a request: its parsed response, or why it failed.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onError(String message);
}
