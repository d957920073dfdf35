/*
 * Order matters, since FilterProvider takes the names by ordinal.
 */
package com.dravorio;

/**
 * The filters the app offers; NULL shows the photo as it is.
 */
public enum FilterType {
    NULL, GRAY, SEPIA, WARM, COOL
}
