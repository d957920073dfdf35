/*
 * Constants for loading, showing the list content, or an error.
 */
package com.dravorio;

/**
 * What a StateView shows over its list.
 */
public enum ViewState {
    LOADING, CONTENT, ERROR
}
