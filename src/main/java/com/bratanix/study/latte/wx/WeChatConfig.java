/*
 * Holds the app id, app secret and share transaction tag read by the WeChat wrapper.
 */
package com.bratanix.study.latte.wx;

/**
 * description：  微信配置管理类
 */
public class WeChatConfig {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信appID

    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";//微信密匙
    //微信分享的事务标识
    public static final String WX_TRANCATION_SHARE = "wx_trancation_share";
}
