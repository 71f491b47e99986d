package app.log;

import android.util.Log;

/**
 * Logs app messages under one tag.
 */
public class AppLogger {

    private static final String TAG = "jinzhuang";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
