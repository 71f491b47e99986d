package com.velvarel.jinzhuang.network;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import app.util.common.SpUtils;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The older screens' reply callback: sends the member's token with each request and hands the reply
 * text to onSuccess; subclasses parse it.
 */
public class JsonCallback extends StringCallback {

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        String token = SpUtils.getString("token");
        if (token != null) {
            request.headers("Authorization", "Bearer " + token);
        }
        request.headers("platform", "Android");
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);
    }
}
