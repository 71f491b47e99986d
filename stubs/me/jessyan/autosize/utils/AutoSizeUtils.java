// Stand-in for AndroidAutoSize (not served here): converts design units to pixels. As AutoSize does
// with its mm subunit, one mm is one pixel of a 750-pixel-wide design, scaled to the screen's width.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {

    private static final float DESIGN_WIDTH = 750f;

    public static int mm2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH + 0.5f);
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
