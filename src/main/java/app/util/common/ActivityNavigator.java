package app.util.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Opens screens and answers small questions about the device.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /**
     * Opens the screen from the top activity, or from the application with a new task.
     */
    public static void startActivity(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Whether a network is connected.
     */
    public static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    public static void focusInput(Context context, View view) {
        view.requestFocus();
        KeyboardUtils.showSoftInput(view);
    }
}
