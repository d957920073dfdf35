/*
 * Builds a list dialog of LanguageUtil.LANGUAGES, each shown by its own name. On a pick it stores
 * that code as the app language and recreates the activity, so the screen is built again.
 */
package com.dravorio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

/**
 * Language row: offers the languages; the choice becomes the app's language and the screen is
 * built again, showing it.
 */
public class LanguageRowClickListener implements View.OnClickListener {

    private final Activity activity;

    public LanguageRowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Names are filled in the order of LANGUAGES, so the dialog's index maps straight back to
        // a code; for example, which 1 is "de".
        String[] names = new String[LanguageUtil.LANGUAGES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = LanguageUtil.getDisplayName(LanguageUtil.LANGUAGES[i]);
        }
        new AlertDialog.Builder(activity).setTitle(R.string.settings_language)
            .setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LanguageUtil.setLanguage(activity, LanguageUtil.LANGUAGES[which]);
                    // Runs after setLanguage, so the rebuilt screen is made once the new locale is
                    // in place.
                    activity.recreate();
                }
            }).show();
    }
}
