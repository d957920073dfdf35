/*
 * Common base type for the content layers a PuzzleItem can hold.
 */
package com.dravorio;

public abstract class PuzzleLayer {
}
