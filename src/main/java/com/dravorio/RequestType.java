/*
 * Constants that tag requests by purpose; their order fixes the ordinal values.
 */
package com.dravorio;

/**
 * What a request is for: a call of the public API (feedback) or a config fetch. A request is
 * tagged with its type.
 */
public enum RequestType {
    DERIPTYPUBAPI,
    DERIPTYCONFIG
}
