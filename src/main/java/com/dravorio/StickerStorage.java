/*
 * Holds the root folder path of installed sticker packages in one static field, which is null
 * until it is set.
 */
package com.dravorio;

/**
 * Where sticker packages are installed: each package unpacks into basePath/&lt;id&gt;/ (its icon
 * and its sticker images). Set by the Application at start.
 */
public class StickerStorage {

    public static String basePath;
}
