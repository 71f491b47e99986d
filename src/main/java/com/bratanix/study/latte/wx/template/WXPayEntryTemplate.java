/*
 * Lets the WeChat SDK parse the intent this activity was started or reused with and call back
 * onReq or onResp. onResp reports pay results to WeChatManager's pay listener and finishes the
 * activity for every response, including other types or when no listener is set.
 */
package com.bratanix.study.latte.wx.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratanix.study.latte.wx.callback.IWeChatPayCallBack;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WeChatManager;

/**
 * Base of the app's wxapi.WXPayEntryActivity: WeChat starts it with the result of a payment, which
 * goes to the pay listener set on WeChatManager; the screen closes at once.
 */
public abstract class WXPayEntryTemplate extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        WeChatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when an existing instance receives a new intent.
        setIntent(intent);
        WeChatManager.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        IWeChatPayCallBack listener = WeChatManager.getInstance().getPayListener();
        // Only pay responses reach the listener. Any errCode other than ERR_OK, including a user
        // cancel, counts as a failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.PaySuccess();
            } else {
                listener.PayFailed();
            }
        }
        // Runs for every response, so the activity never stays on screen.
        finish();
    }
}
