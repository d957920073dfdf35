package com.drarerix.camera.beans.store;

/**
 * One swatch of a colour scheme; color is "#RRGGBB".
 */
public class ColorItemBean$ColorBean {

    public String color;
}
