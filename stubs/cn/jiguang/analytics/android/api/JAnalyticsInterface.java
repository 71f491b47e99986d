// Stand-in for the JAnalytics SDK (not served here): analytics are not sent anywhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    public static void init(Context context) {
    }

    /** A screen comes into view; the stand-in reports nothing. */
    public static void onPageStart(Context context, String pageName) {
    }

    /** A screen leaves view; the stand-in reports nothing. */
    public static void onPageEnd(Context context, String pageName) {
    }
}
