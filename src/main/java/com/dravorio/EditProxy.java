/*
 * One-method callback through which the edit overlay reports each of its steps to whatever hosts
 * it.
 */
package com.dravorio;

/**
 * Host of the edit overlay: told each EditState.
 */
public interface EditProxy {
    void handleAction(EditState state);
}
