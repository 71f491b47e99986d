package app.common.util;

import android.text.TextUtils;
import android.util.Log;

import app.util.common.LogUtils;
import app.util.common.SpUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * Binds and unbinds the device to a cloud-push account and a tag read from the stored
 * "tenant_code". Each tag operation starts only after its account operation succeeds, so a failed
 * account call leaves the tag unchanged. Empty or null account or tag values return early without
 * calling the push service. Results are only logged.
 */
public class PushUtils {

    /**
     * 解绑Tag
     */
    public static void unbindTag2(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // The tag is wrapped in a one-element array. The 2 and the null alias are passed through
        // as given.
        PushServiceFactory.getCloudPushService().unbindTag(2, new String[]{tag}, null, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                LogUtils.d("解绑Tag成功： " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.e("解绑Tag失败： " + s, s1);
            }
        });
    }

    /**
     * 绑定账号
     */
    public static void bindAccount2(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {

            @Override
            public void onSuccess(String response) {
                Log.i("AliPushUtils", "设置账号成功，别名：" + response);
                // The tag is bound only after the account bind succeeds. It comes from the stored
                // "tenant_code", and an empty value makes bindTag2 do nothing.
                bindTag2(SpUtils.getString("tenant_code"));
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("AliPushUtils", "onFailed: 设置账号失败：s:" + s + "\ns1:" + s1);
            }
        });
    }

    /**
     * 绑定Tag(商户号)
     */
    public static void bindTag2(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindTag(2, new String[]{tag}, null, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                LogUtils.d("绑定Tag成功： " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.e("绑定Tag失败： " + s, s1);
            }
        });
    }

    /**
     * 解绑账号
     */
    public static void unbindAccount2() {
        // Unlike the other methods, this one has no argument check and always calls the push
        // service.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {

            @Override
            public void onSuccess(String response) {
                Log.i("AliPushUtils", "解绑账号成功：" + response);
                // The tag is removed only after the account unbind succeeds.
                unbindTag2(SpUtils.getString("tenant_code"));
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("AliPushUtils", "onFailed: 解绑账号失败：s:" + s + "\ns1:" + s1);
            }
        });
    }
}
