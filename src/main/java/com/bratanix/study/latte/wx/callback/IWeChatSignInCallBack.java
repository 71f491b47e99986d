package com.bratanix.study.latte.wx.callback;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;

/**
 * description：  微信登录授权的回调接口
 */
public interface IWeChatSignInCallBack {
    //授权成功
    void onSignInSuccess(WeChatUserInfoBean weChatUserInfoBean);

    //授权失败
    void onSignInFailed(String reason);
}
