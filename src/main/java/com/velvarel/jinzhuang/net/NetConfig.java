/*
 * Network constants: server status codes, user-facing error texts, and the folder, file name and
 * platform type for update downloads and version checks, all implicitly public static final.
 */
package com.velvarel.jinzhuang.net;

/**
 * Functional description：网络的配置文件
 */
public interface NetConfig {
    int STATUS_PHONE_IS_USED = 400;//手机号已经绑定
    int NOT_LOGIN = 403;//用户未登录
    int SUCCESS = 200;//状态--成功
    int UNKONW_QRCODE = 99;//未知二维码

    String NOT_CHARGE_OTHER_QR_CODE = "解析失败，非当前运营商的二维码";
    String NOT_CHARGE_MINE_QR_CODE = "解析失败，非当前运营商的二维码（中电联标准）";
    String ERROR_HINT_OWN_NOT_NETWORK = "网络连接失败，请检查您的网络";
    String GUN_NOT_EXIST = "充电枪不存在";

    /**下载的文件目录*/
    String APK_DOWNLOAD_DIV = "jinzhuang";
    /**下载的文件名*/
    String APK_FILE_NAME = "jinzhuang1.apk";
    /**Android端的类型Type*/
    String CHECK_VERSION_ANDROID_TYPE = "1";

}
