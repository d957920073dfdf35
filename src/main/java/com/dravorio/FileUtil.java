package com.dravorio;

import java.io.File;

import app.AppContextProvider;

/**
 * Where downloaded packages are kept.
 */
public class FileUtil {

    /** The file of a package path such as "sticker/12.zip", under the app's download folder. */
    public static String getFilePath(String path) {
        return new File(AppContextProvider.getInstance().getFilesDir(), "download/" + path).getPath();
    }
}
