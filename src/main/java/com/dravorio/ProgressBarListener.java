package com.dravorio;

/**
 * Hears a tap on a download bar.
 */
public interface ProgressBarListener {

    void onClickProgressBar();
}
