// Stand-in for AndroidAutoSize (not served here): sets an activity's density so a design width fits the screen, or restores the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenSize / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        // Only the activity's metrics change here; the library also applies the new density to the
        // application's resources.
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(activity.getResources().getDisplayMetrics(), system.density, system.scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
