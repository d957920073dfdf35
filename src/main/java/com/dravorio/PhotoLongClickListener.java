/*
 * Callback that PuzzlePhotoView's click handler calls with the cell bounds, photo path and loaded
 * flag.
 */
package com.dravorio;

import android.graphics.Rect;

public interface PhotoLongClickListener {
  public void onLongClick(Rect bounds, String url, boolean load);
}
