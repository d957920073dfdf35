package com.dravorio;

/**
 * The host of the main tab bar.
 */
public interface TabProxy {
}
