/*
 * Settings for one text cell, read by PuzzleTextView; gravity uses -1, 0 and 1.
 */
package com.dravorio;

public class TextLayer extends PuzzleLayer {

  public boolean enabled;
  public String fontName;
  public int gravity;
  public int textColor;
  public int textSize;
  public boolean bold;
  public String text;
}
