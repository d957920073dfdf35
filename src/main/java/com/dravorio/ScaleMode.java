/*
 * An enum with one value; only CENTER_INSIDE is defined.
 */
package com.dravorio;

/**
 * How a filter view fits its bitmap.
 */
public enum ScaleMode {
    CENTER_INSIDE
}
