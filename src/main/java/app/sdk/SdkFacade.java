package app.sdk;

import app.core.SdkCore;
import app.callback.ResponseListener;

import android.content.Context;

import org.json.JSONObject;

/**
 * Static entry points that hold no state and forward every call to the SdkCore singleton.
 */
public class SdkFacade {
    /**
     * 设置隐私开关
     *
     * @param context 上下文
     * @param enabled 开关
     */
    public static void setPrivacyEnabled(Context context, boolean enabled) {
        SdkCore.getInstance().setPrivacyEnabled(context, enabled);
    }

    /**
     * 是否开启隐私开关
     *
     * @param context 上下文
     * @return 开关
     */
    public static boolean isPrivacyEnabled(Context context) {
        return SdkCore.getInstance().isPrivacyEnabled(context);
    }

    /**
     * 发送请求，不带请求体
     *
     * @param context  上下文
     * @param scenario 场景
     * @param result   结果
     * @param listener 监听器
     */
    public static void sendRequest(
            Context context,
            String scenario,
            String result,
            ResponseListener listener
    ) {
        // Passes a null body, so this is the same request as sendRequestWithBody with body null.
        sendRequestWithBody(context, scenario, result, null, listener);
    }

    /**
     * 发送请求
     *
     * @param context  上下文
     * @param scenario 场景
     * @param result   结果
     * @param body     请求体
     * @param listener 监听器
     */
    public static void sendRequestWithBody(
            Context context,
            String scenario,
            String result,
            JSONObject body,
            ResponseListener listener
    ) {
        // body may be null here, since sendRequest always passes null.
        SdkCore.getInstance().sendRequest(context, scenario, result, body, listener);
    }
}
