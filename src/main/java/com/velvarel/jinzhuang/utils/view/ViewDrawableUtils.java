/*
 * Sets or resizes compound drawables on a TextView, with sizes given in AutoSize millimetre units
 * and converted to pixels by AutoSizeUtils.mm2px. Methods that take a resource id load the
 * drawable and set its bounds from the origin to the converted size. They then place it through
 * setCompoundDrawables, whose argument order is left, top, right, bottom, with DrawableLoaction
 * picking the slot. The variants differ in what happens to the other sides: kept, cleared, or set
 * from parallel arrays.
 */
package com.velvarel.jinzhuang.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import android.widget.TextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ViewDrawableUtils {

    /**
     * Keeps the drawables already on the other sides. getCompoundDrawables returns them in the
     * same left, top, right, bottom order used for the indices below.
     */
    public static void setDrawable(Context context, @DrawableRes int id,
                                   int width, int height, TextView textView,
                                   DrawableLoaction loaction) {
        // mm2px converts the millimetre values for the current screen, and the parameters hold
        // pixel sizes from here on.
        width = AutoSizeUtils.mm2px(context, width);
        height = AutoSizeUtils.mm2px(context, height);
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // setCompoundDrawables draws with the bounds already set on each drawable, so they must be
        // set before placing it.
        drawable.setBounds(0, 0, width, height);
        Drawable[] drawables = textView.getCompoundDrawables();
        switch (loaction) {
            case TOP:
                drawables[1] = drawable;
                break;
            case BOTTOM:
                drawables[3] = drawable;
                break;
            case LEFT:
                drawables[0] = drawable;
                break;
            case RIGHT:
                drawables[2] = drawable;
                break;
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Works like setDrawable, but clears the other three sides.
     */
    public static void setDrawableAndNullOther(Context context, @DrawableRes int id,
                                               int width, int height, TextView textView,
                                               DrawableLoaction loaction) {
        width = AutoSizeUtils.mm2px(context, width);
        height = AutoSizeUtils.mm2px(context, height);
        Drawable drawable = ContextCompat.getDrawable(context, id);
        drawable.setBounds(0, 0, width, height);
        switch (loaction) {
            case TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            case LEFT:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    /**
     * Resizes the drawable already on the chosen side, which must be present, and clears the other
     * three sides.
     */
    public static void setDrawableSize(Context context, int width, int height,
                                       TextView textView, DrawableLoaction loaction) {
        width = AutoSizeUtils.mm2px(context, width);
        height = AutoSizeUtils.mm2px(context, height);
        switch (loaction) {
            case TOP:
                Drawable topDrawable = textView.getCompoundDrawables()[1];
                topDrawable.setBounds(0, 0, width, height);
                textView.setCompoundDrawables(null, topDrawable, null, null);
                break;
            case BOTTOM:
                Drawable bottomDrawable = textView.getCompoundDrawables()[3];
                bottomDrawable.setBounds(0, 0, width, height);
                textView.setCompoundDrawables(null, null, null, bottomDrawable);
                break;
            case LEFT:
                Drawable leftDrawable = textView.getCompoundDrawables()[0];
                leftDrawable.setBounds(0, 0, width, height);
                textView.setCompoundDrawables(leftDrawable, null, null, null);
                break;
            case RIGHT:
                Drawable rightDrawable = textView.getCompoundDrawables()[2];
                rightDrawable.setBounds(0, 0, width, height);
                textView.setCompoundDrawables(null, null, rightDrawable, null);
                break;
        }
    }

    /**
     * Sets up to four sides at once from parallel arrays; entry i gives the resource, width,
     * height and side of one drawable.
     */
    public static void setDrawable(Context context,
                                   @DrawableRes Integer[] ids,
                                   Integer[] widths, Integer[] heights,
                                   TextView textView, DrawableLoaction[] loactions) {
        // Mismatched array lengths leave the view unchanged.
        if (ids.length != loactions.length || ids.length != widths.length || ids.length != heights.length)
            return;
        Drawable topDrawable = null;
        Drawable bottomDrawable = null;
        Drawable leftDrawable = null;
        Drawable rightDrawable = null;
        for (int i = 0; i < ids.length; i++) {
            int width = AutoSizeUtils.mm2px(context, widths[i]);
            int height = AutoSizeUtils.mm2px(context, heights[i]);
            Drawable drawable = ContextCompat.getDrawable(context, ids[i]);
            drawable.setBounds(0, 0, width, height);
            // A later entry for the same side replaces an earlier one; for example, sides {LEFT,
            // LEFT} keep only the second drawable.
            switch (loactions[i]) {
                case TOP:
                    topDrawable = drawable;
                    break;
                case BOTTOM:
                    bottomDrawable = drawable;
                    break;
                case LEFT:
                    leftDrawable = drawable;
                    break;
                case RIGHT:
                    rightDrawable = drawable;
                    break;
            }
        }
        // Sides with no entry are set to null, removing any drawable already there.
        textView.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

}
