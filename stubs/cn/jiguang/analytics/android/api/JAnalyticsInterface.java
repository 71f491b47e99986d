// Stand-in for the JAnalytics SDK (not served here): analytics are not sent anywhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    public static void init(Context context) {
    }
}
