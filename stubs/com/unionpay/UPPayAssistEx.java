// Stand-in for the UnionPay payment SDK (UPPayAssistEx, not served here): no UnionPay wallet is
// installed on this machine, so the wallet check answers false and a started payment is cancelled.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** Start result: the payment did not start (no wallet to hand it to). */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
