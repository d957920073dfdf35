/*
 * Result callback with separate success and failure notifications.
 */
package com.dravorio;

public interface PuzzleCallback {
  public void onSuccess();
  public void onFailure();
}
