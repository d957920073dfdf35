/*
 * Puzzle layer holding a single color, which PuzzleDrawView paints over its whole canvas.
 */
package com.dravorio;

public class ColorLayer extends PuzzleLayer {

  public int colorValue;
}
