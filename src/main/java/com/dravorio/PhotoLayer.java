/*
 * Puzzle layer whose imagePath names the mask PuzzlePhotoView cuts the photo to; an empty path
 * means no mask.
 */
package com.dravorio;

public class PhotoLayer extends PuzzleLayer {

  public String imagePath;
}
