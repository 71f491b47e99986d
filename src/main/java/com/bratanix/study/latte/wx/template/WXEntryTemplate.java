package com.bratanix.study.latte.wx.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratanix.study.latte.wx.WeChatConfig;
import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import wechat.WeChatManager;

/**
 * Base of the app's wxapi.WXEntryActivity: WeChat starts it with the result of a sign-in or a
 * share. A sign-in code is exchanged with WeChat's API for the user's info; each result goes to the
 * listener set on WeChatManager, and the screen closes at once.
 */
public abstract class WXEntryTemplate extends Activity implements IWXAPIEventHandler {

    /** WeChat's API host; the system property of this name points it elsewhere. */
    public static final String HOST_PROPERTY = "jinzhuang.wechat.host";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WeChatManager.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            IWeChatSignInCallBack listener = WeChatManager.getInstance().getAuthListener();
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                signIn(((SendAuth.Resp) baseResp).code, listener);
            } else if (listener != null) {
                listener.onSignInFailed(baseResp.errStr != null ? baseResp.errStr : "微信授权失败");
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            IWeChatShareCallBack listener = WeChatManager.getInstance().getShareListener();
            if (listener != null) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.shareSuccess();
                } else {
                    listener.shareFailed();
                }
            }
        }
        finish();
    }

    /**
     * Code -> access token and openid -> user info (sns/oauth2/access_token, sns/userinfo), off the
     * main thread; the listener hears on the main thread.
     */
    private static void signIn(String code, IWeChatSignInCallBack listener) {
        String host = System.getProperty(HOST_PROPERTY, "https://api.weixin.qq.com/");
        Observable.fromCallable(() -> {
            JsonObject token = get(host + "sns/oauth2/access_token?appid=" + WeChatConfig.APP_ID
                    + "&secret=" + WeChatConfig.APP_SECRET + "&code=" + code
                    + "&grant_type=authorization_code");
            JsonObject info = get(host + "sns/userinfo?access_token=" + token.get("access_token").getAsString()
                    + "&openid=" + token.get("openid").getAsString());
            return new Gson().fromJson(info, WeChatUserInfoBean.class);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (listener != null) {
                        listener.onSignInSuccess(info);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onSignInFailed(e.getMessage());
                    }
                });
    }

    /** A WeChat API reply; an "errcode" in it is a failure with its "errmsg". */
    private static JsonObject get(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (json.has("errcode") && json.get("errcode").getAsInt() != 0) {
                throw new IOException(json.get("errmsg").getAsString());
            }
            return json;
        }
    }
}
