/*
 * Declares two no-argument hooks reporting whether a payment succeeded or failed.
 */
package com.bratanix.study.latte.wx.callback;

/**
 * description：  微信支付的回调接口
 */
public interface IWeChatPayCallBack {

    void PaySuccess();

    void PayFailed();
}
