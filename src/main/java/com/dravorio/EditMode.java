/*
 * The first five values pick an edit tool, and DELETE and MOVETOP are list modes.
 */
package com.dravorio;

/**
 * The editor's tool modes, and the sticker manager's list modes.
 */
public enum EditMode {
    MODE_FUNCTION_FILTER, MODE_FUNCTION_STICKER, MODE_FUNCTION_GRAFFITI, MODE_FUNCTION_TEXT, MODE_FUNCTION_EDIT,
    DELETE, MOVETOP
}
