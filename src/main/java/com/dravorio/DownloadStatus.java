/*
 * The four states of a download, from not started to finished.
 */
package com.dravorio;

/**
 * The state a download bar shows.
 */
public enum DownloadStatus {
    NOT_START, STARTING, PAUSE, FINISH
}
