/*
 * Shows messages through one shared Toast with a custom layout that is built once and reused. Its
 * TextView is kept so later calls only swap the text. Each show restarts a timer on a shared
 * Handler that cancels the toast after the duration. showToast places it near the bottom with no
 * icon, while showCenteredToast centers it with a warning icon. init must run before the resource
 * and message helpers, which read appContext.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velvarel.jinzhuang.R;

import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ToastUtils {
    private static final Object lock = new Object();
    private static volatile Toast toast;
    private static TextView messageView;
    /**
     * Cancels the shared toast and removes any further pending runs of itself from the handler.
     */
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
            if (handler != null) {
                handler.removeCallbacks(hideRunnable);
            }
        }
    };
    /**
     * Created when the class loads, without a Looper argument, so the loading thread must have a
     * Looper or this throws.
     */
    private static Handler handler = new Handler();
    /**
     * Milliseconds until hideRunnable cancels the toast; also passed to createToast.
     */
    private static int duration = 1500;
    private static int elapsed = 0;
    /**
     * Re-shows the toast every 2000 ms while counting elapsed time. With a duration of 1500, the
     * first run sets elapsed to 2000 and the second run stops the repeat.
     */
    private static Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            toast.show();
            handler.postDelayed(showRunnable, 2000);
            if (duration != 0) {
                if (elapsed <= duration) {
                    elapsed = elapsed + 2000;
                } else {
                    stopRepeatToast();
                }
            }
        }
    };
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    private static void stopRepeatToast() {
        handler.removeCallbacks(showRunnable);
        toast.cancel();
        elapsed = 2000;
    }

    public static void showToast(String text, Context ctx, boolean cancel) {
        if (ctx instanceof Activity || ctx instanceof FragmentActivity) {
            // The shared toast outlives any screen, so it is built from the application context
            // rather than an activity.
            ctx = ctx.getApplicationContext();
        }
        if (toast != null && cancel) {
            // When a toast exists and cancel is true, only the text changes and the same toast is
            // shown again.
            messageView.setText(text);
        } else {
            synchronized (lock) {
                toast = createToast(ctx, text, duration, false);
            }
        }
        // The text view is shared with showCenteredToast, so any warning icon it left is removed
        // here.
        if (messageView != null) messageView.setCompoundDrawables(null, null, null, null);
        // Removing before posting restarts the hide timer, so quick repeated calls keep the toast
        // up for the full duration after the last one.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, duration);
        // The offset is 80 design units converted by AutoSize, measured up from the bottom.
        toast.setGravity(Gravity.BOTTOM, 0, AutoSizeUtils.mm2px(ctx, 80)); //设置Toast显示的位置
        toast.show(); //显示Toast
    }

    public static void showCenteredToast(String text, Context ctx, boolean cancel) {
        if (ctx instanceof Activity || ctx instanceof FragmentActivity) {
            ctx = ctx.getApplicationContext();
        }
        if (toast != null && cancel) messageView.setText(text);
        else {
            synchronized (ToastUtils.class) {
                toast = createToast(ctx, text, duration, true);
            }
        }
        if (messageView != null) {
            // The warning icon goes on the left of the text at 30 by 30.
            ViewDrawableUtils.setDrawable(ctx, R.mipmap.warning_white, 30, 30, messageView, DrawableLoaction.LEFT);
        }
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    private static Toast createToast(Context context, String text, int duration, boolean centered) {
        if (context != null) {
            if (toast == null) {
                // Runs only once; later calls reuse this toast and messageView and just set the
                // text. A null context returns the current toast, which may be null.
                toast = new Toast(context);
                View rootView = LayoutInflater.from(context).inflate(R.layout.toast_center, null);
                messageView = rootView.findViewById(R.id.message);
                messageView.setText(text);
                toast.setDuration(duration);
                toast.setView(rootView);

            } else {
                messageView.setText(text);
            }
        }
        return toast;
    }

    public static void showToastResId(int resId) {
        // These helpers need init to have stored appContext, or they fail on a null context.
        showToast(appContext.getString(resId), appContext, true);
    }

    public static void showToastMessage(String msg) {
        showToast(msg, appContext, true);
    }

    public static void showCenteredToastResId(int resId) {
        showCenteredToast(appContext.getString(resId), appContext, true);
    }

    public static void showCenteredToastMessage(String msg) {
        showCenteredToast(msg, appContext, true);
    }


}
