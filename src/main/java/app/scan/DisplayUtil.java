/*
 * Copies the display density and the screen size into the static fields of ScreenUtil, both in
 * pixels and converted to dp.
 */
package app.scan;

import android.content.Context;
import android.util.DisplayMetrics;

import app.util.ScreenUtil;

public class DisplayUtil {

    // 缓存屏幕尺寸与密度
    public static void initScreenMetrics(Context ctx) {
        // A null Context leaves every ScreenUtil field unchanged.
        if (ctx == null) {
            return;
        }
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        ScreenUtil.density = dm.density;
        ScreenUtil.densityDpi = dm.densityDpi;
        ScreenUtil.screenWidth = dm.widthPixels;
        ScreenUtil.screenHeight = dm.heightPixels;
        // The dp sizes are computed only after the pixel fields are set, and they come from the
        // same width and height.
        ScreenUtil.screenWidthDp = ScreenUtil.px2dp(ctx, ScreenUtil.screenWidth);
        ScreenUtil.screenHeightDp = ScreenUtil.px2dp(ctx, ScreenUtil.screenHeight);
    }
}
