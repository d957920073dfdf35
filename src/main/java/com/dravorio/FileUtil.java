/*
 * Maps a package path to a file under the app's files directory, and removes a file tree
 * depth-first.
 */
package com.dravorio;

import java.io.File;

import app.AppContextProvider;

/**
 * Where downloaded packages are kept, and how files are removed.
 */
public class FileUtil {

    /** The file of a package path such as "sticker/12.zip", under the app's download folder. */
    public static String getFilePath(String path) {
        // For example, "sticker/12.zip" becomes <filesDir>/download/sticker/12.zip; no folder is
        // created here.
        return new File(AppContextProvider.getInstance().getFilesDir(), "download/" + path).getPath();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so the recursion stops
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        // Children go first because a folder is deleted only when empty; the boolean result is not
        // checked.
        file.delete();
    }
}
