package com.velvarel.jinzhuang.ui;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.velvarel.jinzhuang.util.SpUtil;
import com.lzy.a.a_2;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so getAppContext returns null before that runs.
     */
    private static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        a_2.a(this);
        // Push is initialised before the saved alias is re-applied. The 1 is the sequence number
        // of that setAlias call.
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        // The alias is re-applied only when one was stored.
        if(SpUtil.get(this, "alias")!=null){
            JPushInterface.setAlias(this,1,SpUtil.get(this, "alias"));
        }

        // Comma-separated key=value pairs for SpeechUtility.createUtility.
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
        // Installed here so that secondary dex files load before onCreate runs.
        MultiDex.install(this);
    }

    public static Context getAppContext(){
        return appContext;
    }
}
