// Stand-in for the JPush SDK (not served here): keeps the push set-up and the alias on this device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static Context context;
    private static String alias;

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
