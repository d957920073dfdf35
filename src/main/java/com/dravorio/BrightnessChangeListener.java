/*
 * Feeds each brightness slider move into the adjust view and prints the value centred on zero.
 */
package com.dravorio;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.AdjustView;

/**
 * Previews the brightness slider's value.
 */
public class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final AdjustView view;

    public BrightnessChangeListener(AdjustView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AdjustView.applyOffsetTo(view, progress);
        // The progress is shifted by 127: progress 127 reads 0, progress 0 reads -127 and progress
        // 200 reads 73.
        view.mTvBrightness.setText(String.valueOf(progress - 127));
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
