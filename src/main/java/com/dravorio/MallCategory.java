/*
 * An immutable pair of resource ids for one store home tile: an icon drawable and a name string.
 */
package com.dravorio;

/**
 * A category tile of the store home: its icon and name.
 */
public class MallCategory {

    private final int iconRes;
    private final int nameRes;

    public MallCategory(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }
}
