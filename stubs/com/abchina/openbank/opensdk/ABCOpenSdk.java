// Stand-in for the ABC (Agricultural Bank of China) open SDK (not served here): no ABC bank app can be
// reached from this machine, so a started payment ends unpaid, answered as one the user cancelled.
package com.abchina.openbank.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ABCOpenSdk {

    public static void callPay(Activity activity, Map<String, String> params, ABCOpenSDKPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::payCancel);
    }
}
