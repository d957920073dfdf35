/*
 * Formats the settings_storage string with the editor's current storage folder,
 * EditPictureView.storageDir, for display.
 */
package com.dravorio;

import android.content.Context;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.EditPictureView;

/**
 * Where photos are saved: the editor's storage folder.
 */
public class StorageUtil {

    public static String getStorageText(Context context) {
        return context.getString(R.string.settings_storage, EditPictureView.storageDir);
    }
}
