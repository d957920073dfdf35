/*
 * Lets each puzzle cell view take its bounds and layer from a PuzzleItem.
 */
package com.dravorio;

public interface Sizable {
  void setSize(final PuzzleItem item);
}
