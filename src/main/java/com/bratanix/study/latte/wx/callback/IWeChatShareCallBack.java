/*
 * Declares two no-argument hooks reporting whether a share succeeded or failed.
 */
package com.bratanix.study.latte.wx.callback;

/**
 * description：  微信分享回调接口
 */
public interface IWeChatShareCallBack {

    void shareSuccess();

    void shareFailed();
}
