/*
 * Puzzle layer naming the image file that PuzzleImageView decodes and draws.
 */
package com.dravorio;

public class ImageLayer extends PuzzleLayer {

  public String imagePath;
}
