/*
 * Runs an Alipay payment off the main thread and reports the result through PayCallback. pay
 * builds a Handler on the calling thread and starts a worker thread that runs doPay. doPay calls
 * the blocking payV2 and posts the result map back as message 1. The handler then maps it to
 * onSuccess or onFail on the calling thread.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import app.util.common.LogUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {

    @SuppressLint("HandlerLeak")
    public static void pay(Activity activity, String orderStr, PayCallback callback) {
        // The no-argument Handler binds to the calling thread's Looper. pay must therefore be
        // called on a thread that has one, and the callbacks run on that thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1, the value doPay sets, is handled. Other messages are ignored.
                switch (msg.what) {
                    case 1:
                        Map<String, String> result = (Map<String, String>) msg.obj;
                        if (result == null) {
                            callback.onFail("支付失败");
                            return;
                        }
                        LogUtils.d(result.toString());
                        // Only a resultStatus of "9000" counts as success. Any other status, or a
                        // missing one, reports the map's memo entry through onFail.
                        if (result.get("resultStatus") != null && "9000".equals(result.get("resultStatus")))
                            callback.onSuccess();
                        else
                            callback.onFail(result.get("memo"));
                        break;
                    default:
                        break;
                }
            }
        };
        Runnable payRunnable = () -> doPay(activity, orderStr, handler);

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static void doPay(Activity activity, String orderStr, Handler handler) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderStr, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public interface PayCallback {

        void onSuccess();

        void onFail(String msg);
    }
}
