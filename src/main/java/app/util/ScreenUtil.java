/*
 * Keeps the screen metrics in static fields and converts between pixels and dp using the current
 * display density.
 */
package app.util;

import android.content.Context;

/**
 * Screen size and density, filled in by DisplayUtil.initScreenMetrics.
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;
    public static float density;
    public static int densityDpi;

    public static int px2dp(Context context, float px) {
        // The added 0.5 rounds to the nearest value before the int cast. For example, 3 px at
        // density 2 gives 1.5 + 0.5, which is 2 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
