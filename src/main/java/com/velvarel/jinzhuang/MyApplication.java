/*
 * Sets up process-wide state at launch, then starts the push, analytics and speech SDKs only once
 * the privacy agreement is accepted. onCreate stores the static instance and context, initialises
 * utility and storage helpers, and puts the interceptor list and API host into AppConfig before
 * OkGo.init. If the "agree_protocol" preference is already true, initSdks runs at once; otherwise
 * other code gets the main-thread handler through getHandler and sends message 1 to run it later.
 */
package com.velvarel.jinzhuang;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.velvarel.jinzhuang.net.MyInterceptor;
import com.velvarel.jinzhuang.net.NetConstants;
import com.velvarel.jinzhuang.room.db.AppDatabase;

import java.util.ArrayList;

import app.common.util.ToastUtils;
import app.push.channel.PushChannelInitializer;
import app.scan.DisplayUtil;
import app.util.common.SpUtils;
import config.AppConfig;
import config.ConfigKey;
import okhttp3.Interceptor;

public class MyApplication extends Application {
    /**
     * The API host of the app's server; the system property of this name points it elsewhere.
     */
    public static final String API_HOST_PROPERTY = "jinzhuang.api.host";
    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    private static Context appContext;

    static {
        // Pull-to-refresh and load-more lists run only with a header and footer in place.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));
    }
    private static MyApplication application;
    /**
     * Message 1 says the user accepted the privacy agreement: the SDKs are set up then.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                initSdks();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before any helper is initialised, so the static getters already
        // work while the helpers start.
        application = this;
        appContext = this.getApplicationContext();
        Utils.init(this);
        ToastUtils.init(appContext);
        DisplayUtil.initScreenMetrics(appContext);
        AppDatabase.init(appContext);
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new MyInterceptor());
        AppConfig.put(ConfigKey.INTERCEPTORS, interceptors);
        // The system property wins when set; otherwise NetConstants.BASE_HOST is stored.
        AppConfig.put(ConfigKey.API_HOST, System.getProperty(API_HOST_PROPERTY, NetConstants.BASE_HOST));
        OkGo.init(this);
        // A fresh install has no stored flag, which reads as false, so the SDKs wait for message 1
        // on the handler.
        if (SpUtils.getBoolean("agree_protocol", false)) {
            initSdks();
        }
    }

    private void initSdks() {
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        new PushChannelInitializer().createDefaultChannel(this);
        // A stored alias is registered with sequence number 1; with no alias stored, the call is
        // skipped.
        if (SpUtils.getString("alias") != null) {
            JPushInterface.setAlias(this, 1, SpUtils.getString("alias"));
        }

        // Builds the config string from two key=value entries joined by a comma.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("appid=YOUR_IFLYTEK_APPID");
        stringBuffer.append(",");
        stringBuffer.append("engine_mode=msc");
        SpeechUtility.createUtility(this, stringBuffer.toString());
    }

    /**
     * 分包机制
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it comes after super.attachBaseContext and
        // before onCreate.
        MultiDex.install(this);
    }

    public static Context getAppContext(){
        return appContext;
    }

    public static MyApplication getApplication() {
        return application;
    }

    public Handler getHandler() {
        return handler;
    }
}
