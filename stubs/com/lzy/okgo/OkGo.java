// Stand-in for OkGo (not served here): holds the application its requests run in.
package com.lzy.okgo;

import android.app.Application;

public class OkGo {

    private static Application context;

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }
}
