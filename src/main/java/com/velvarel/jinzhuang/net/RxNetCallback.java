/*
 * Parses each String response into the BaseResponse subtype that a subclass fixes as T, then
 * routes it by status. Status 200 goes to onSuccess. Status 403, or status 1 with the "not logged
 * in" message, goes to doLogin. Any other status with a message goes to onFailed, which shows a
 * toast. Parse failures and stream errors go through onError, which closes the dialog, calls the
 * onNetError hook and shows a toast whose text comes from RxErrorHolder, or a no-network message
 * when offline.
 */
package com.velvarel.jinzhuang.net;

import android.content.Context;
import android.content.Intent;

import com.bratanix.study.latte.utils.ComUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * description RxJava请求回调
 **/
public class RxNetCallback<T extends BaseResponse> extends RxBaseRequestCallBack<T> implements NetCallBack<T> {


    /**
     * Holds the last parsed response; it stays null until onNext parses a non-empty body.
     */
    private T data;

    public RxNetCallback(Context context) {
        super(context);
    }

    public RxNetCallback(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    public RxNetCallback(Context context, boolean showDialog, boolean cancelable) {
        super(context, showDialog, cancelable);
    }

    public T getData() {
        if (data == null) {
            throw new NullPointerException("data is null! please call onNext() super()");
        }
        return data;
    }

    public T getResponseData() {
        if (data == null) {
            throw new NullPointerException("data is null! please call onNext() super()");
        }
        return data;
    }

    @Override
    public void onNext(String t) {
        super.onNext(t);
        Gson gson = new Gson();
        // Reflection reads T from the runtime class's direct superclass, so the callback must be a
        // subclass that fixes T, such as new RxNetCallback<X>(ctx){...}; otherwise the cast below
        // fails.
        Type type = getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            data = gson.fromJson(t, clazz);
            // Gson returns null for an empty body, and then no hook runs at all.
            if (data == null) {
                return;
            }
            if (data.getStatus() == 200) {
                onSuccess(data);
            } else {
                // The status-1 case matches only that exact message string; any other text with
                // status 1 goes to onFailed.
                if (data.getStatus() == 403 || (data.getStatus() == 1 && "会员未登录".equals(data.getMessage()))) {
                    doLogin();
                } else if (data.getMessage() != null){
                    onFailed(data);
                }
            }
        } catch (JsonSyntaxException ex) {
            // Malformed JSON is sent down the same error path as a network failure, so it ends up
            // as a "解析错误" toast.
            onError(ex);
        }
    }

    public void doLogin() {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Empty hook; a subclass overrides it to use a status-200 response.
     */
    @Override
    public void onSuccess(T data) {

    }

    /**
     * Empty hook, called from onError before the toast, so a subclass can react without replacing
     * the default message.
     */
    @Override
    public void onNetError(Throwable e) {

    }

    @Override
    public void onFailed(T data) {
        ToastUtil.initToast(data.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onNetError(e);
        String resTxt = "";
        // When there is no network, this fixed text replaces the classified message for every
        // error type.
        if (!ComUtil.isNetworkConnected()) {
            resTxt = "网络连接失败，请检查您的网络";
        } else {
            RxErrorHolder.ResponeException exception = RxErrorHolder.getInstance().getErrorMessage(e);
            resTxt = exception.message;
        }
        ToastUtil.initToast(resTxt);
    }
}
