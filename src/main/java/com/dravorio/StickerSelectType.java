/*
 * Kinds of cells a sticker panel can show, one constant per kind.
 */
package com.dravorio;

/**
 * What a cell of a sticker panel stands for.
 */
public enum StickerSelectType {
    STORE, SEARCH, STICKER, SETTINGS, COMMON, RECOMMEND
}
