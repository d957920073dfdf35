/*
 * Describes a puzzle template: its cells, the photo count and the canvas width and height.
 * toString omits the item list.
 */
package com.dravorio;

import java.util.List;

public class PuzzleInfo {
  public List<PuzzleItem> items;

  public int photoAmount;
  public int version;
  public int width;
  public int height;
  public long redId;

  @Override
  public String toString() {
    return "PuzzInfo{" +
        "photoAmout=" + photoAmount +
        ", width=" + width +
        ", height=" + height +
        ", version=" + version +
        ", redId=" + redId +
        '}';
  }
}
