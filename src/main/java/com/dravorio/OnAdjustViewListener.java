/*
 * Callbacks an AdjustView makes when it commits and to show or hide its bottom bar.
 */
package com.dravorio;

/**
 * Told when an AdjustView commits its image and when its apply bar should show or hide.
 */
public interface OnAdjustViewListener {
    void onCommit();

    void onShowBottom();

    void onHideBottom();
}
