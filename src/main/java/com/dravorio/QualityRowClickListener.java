/*
 * Handles clicks on the settings quality row. It builds a single-choice dialog whose items match
 * the QUALITIES values by index and preselects the stored value. When the user picks one, it saves
 * the value, updates the row's label and closes the dialog.
 */
package com.dravorio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/**
 * Quality row: offers high, medium and low quality; the choice is stored and the row's label
 * follows it.
 */
public class QualityRowClickListener implements View.OnClickListener {

    /**
     * QUALITIES and LABELS are parallel arrays, so entry i of one must describe entry i of the
     * other.
     */
    private static final int[] QUALITIES = { 100, 80, 60 };
    private static final int[] LABELS = { R.string.bl, R.string.bn, R.string.bm };

    private final SettingsActivity activity;

    public QualityRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] labels = new String[LABELS.length];
        // Stays 0 when the stored quality matches none of the values, so the first item is
        // preselected.
        int checked = 0;
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = activity.getString(LABELS[i]);
            if (QUALITIES[i] == PictureQualityUtil.getQuality(activity)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setTitle(R.string.settings_quality)
            .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped item's index, so it selects both the stored value and
                    // the label.
                    PictureQualityUtil.setQuality(activity, QUALITIES[which]);
                    SettingsActivity.getQualityText(activity).setText(LABELS[which]);
                    dialog.dismiss();
                }
            }).show();
    }
}
