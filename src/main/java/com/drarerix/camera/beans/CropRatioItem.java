/*
 * A plain mutable holder: callers set and read its public fields directly, with no checks.
 */
package com.drarerix.camera.beans;

/**
 * One crop ratio of the crop screen's ratio list: its icon, its name ("Free", "1:1", ...) and
 * whether it is chosen.
 */
public class CropRatioItem {
    public boolean isSelected;
    public int src;
    public String ratio;
}
