// Stand-in for the ABC open SDK (not served here): how a payment ended.
package com.abchina.openbank.opensdk;

public interface ABCOpenSDKPayCallback {
    void paySuccess();

    void payCancel();

    void payFailure(ABCOpenSDKPayResult result);
}
