/*
 * Selects the TextView side on which ViewDrawableUtils places a compound drawable.
 */
package com.velvarel.jinzhuang.utils.view;

public enum DrawableLoaction {
    TOP, BOTTOM, LEFT, RIGHT
}
