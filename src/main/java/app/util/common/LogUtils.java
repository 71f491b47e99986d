/*
 * Writes log lines, most of them under one fixed app tag.
 */
package app.util.common;

import android.util.Log;

/**
 * App log under one tag.
 */
public class LogUtils {

    private static final String TAG = "jinzhuang";

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        d(message);
    }

    public static void e(String message, String detail) {
        Log.e(TAG, message + " " + detail);
    }

    public static void error(String tag, String message) {
        // Uses the caller's tag instead of the app tag.
        Log.e(tag, String.valueOf(message));
    }

    public static void logRequestCode(int requestCode) {
        d("requestCode: " + requestCode);
    }
}
