/*
 * Feeds each contrast slider move into the adjust view's scale and prints the value centred on
 * zero.
 */
package com.dravorio;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.AdjustView;

/**
 * Previews the contrast slider's value.
 */
public class ContrastChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final AdjustView view;

    public ContrastChangeListener(AdjustView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AdjustView.applyScaleTo(view, progress);
        // The progress is shifted by 127: progress 127 reads 0, progress 0 reads -127 and progress
        // 200 reads 73.
        view.mTvContrast.setText(String.valueOf(progress - 127));
    }

    /**
     * Start and stop need no action because every change is applied as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
