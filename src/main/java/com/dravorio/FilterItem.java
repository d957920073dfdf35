/*
 * Mutable holder for one filter row; FilterSelectedListener uses its filterType to build the
 * filter.
 */
package com.dravorio;

/**
 * One entry of a filter list: its type, icon, name and whether it is chosen.
 */
public class FilterItem {
    public FilterType filterType;
    public int icon;
    public String name;
    /**
     * Nothing here keeps only one item selected.
     */
    public boolean isSelected;

    public FilterItem(FilterType filterType, int icon, String name, boolean isSelected) {
        this.filterType = filterType;
        this.icon = icon;
        this.name = name;
        this.isSelected = isSelected;
    }
}
