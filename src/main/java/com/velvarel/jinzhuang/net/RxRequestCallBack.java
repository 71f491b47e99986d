/*
 * Standalone RxJava observer that shows a loading dialog, parses each String response into the
 * subclass's T, and opens the login screen on status 403. It has no success or failure hooks: a
 * subclass overrides onNext, calls super so that data gets filled, then reads getData. Errors
 * close the dialog and show a short toast built as in RxErrorHolder.
 */
package com.velvarel.jinzhuang.net;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.bratanix.study.latte.utils.ComUtil;
import com.google.gson.Gson;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.widget.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/***
 * Description: RxJava 请求回调
 */

public class RxRequestCallBack<T extends BaseResponse> implements Observer<String> {

    private Disposable mDisposable;
    /**
     * When true, a parsed status of 403 starts LoginActivity.
     */
    private boolean checkLogin = true;
    private boolean showDialog = true;
    private boolean cancelable = true;
    private Context context;
    private T data;

    protected RxRequestCallBack(Context context) {
        this.context = context;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }

    protected RxRequestCallBack(Context context, @NonNull Boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }

    /**
     * The second flag sets checkLogin, not showDialog; showDialog keeps its default true, so this
     * constructor always shows the dialog.
     */
    protected RxRequestCallBack(Context context, @NonNull Boolean checkLogin, boolean cancelable) {
        this.context = context;
        this.checkLogin = checkLogin;
        this.cancelable = cancelable;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }



    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(String t) {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
        Gson gson = new Gson();
        // The class extends Object directly, so only a subclass that fixes T yields a
        // ParameterizedType here; a direct instance fails on this cast.
        Type type = getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        // Parse exceptions are not caught in this method, and an empty body leaves data null.
        data = gson.fromJson(t, clazz);
        // The redirect is added on top of normal processing: data is still stored, so getData
        // works after a 403.
        if (checkLogin && data != null && data.getStatus() == 403) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }

    }

    public T getData() {
        if (data == null) {
            throw new NullPointerException("data is null! please call onNext() super()");
        }
        return data;
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
        String resTxt = "";
        if (!ComUtil.isNetworkConnected()) {
            resTxt = "网络连接失败，请检查您的网络";
        } else {
            RxErrorHolder.ResponeException exception = RxErrorHolder.getInstance().getErrorMessage(e);
            resTxt = exception.message;
        }
        // The toast uses the context passed at construction.
        Toast.makeText(context, resTxt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
        // Like the base class, this relies on onSubscribe having stored mDisposable.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
