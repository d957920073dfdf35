package com.dravorio;

import android.content.Context;
import android.os.Environment;

import com.aoey.beauty.selfie.camera.R;

import java.io.File;

/**
 * Where photos are saved: the "hiahia" folder of external storage, the editor's storage folder.
 */
public class StorageUtil {

    public static String getStorageText(Context context) {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hiahia";
        return context.getString(R.string.settings_storage, dir);
    }
}
