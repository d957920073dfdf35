/*
 * Kinds of layer that a PuzzleItem can carry.
 */
package com.dravorio;

public enum LayerType {
  LAYER_COLOR,
  LAYER_IMAGE,
  LAYER_PHOTO,
  LAYER_TEXT
}
