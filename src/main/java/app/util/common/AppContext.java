package app.util.common;

import android.content.Context;

import com.velvarel.jinzhuang.MyApplication;

/**
 * The application context, for code that has no context of its own.
 */
public class AppContext {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }
}
