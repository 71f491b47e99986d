/*
 * Observes a string response, parses it with Gson into the response type given as the subclass's
 * type argument, and keeps the result for getData. A status of 403 opens the login screen, and
 * errors are shown as a toast with the message from ApiErrorHandler. The loading dialog shown by
 * the constructor is dismissed in each callback.
 */
package com.velvarel.jinzhuang.net;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.dialog.LoadingDialogManager;
import app.network.ApiResponse;
import app.util.common.ActivityNavigator;

import com.google.gson.Gson;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public class DataObserver<T extends ApiResponse> implements Observer<String> {
    private Disposable disposable;

    private boolean loginOn403 = true;
    private boolean showDialog = true;
    private boolean unusedFlag = true;
    private T data;
    private Context context;

    protected DataObserver(Context context) {
        this.context = context;
        LoadingDialogManager.showDefault(context,true);
    }

    public T getData() {
        // Fails with a NullPointerException until onNext has parsed a non-null response.
        Objects.requireNonNull(data, "data is null! please call onNext() super()");
        return data;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(String data) {
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
        Gson gson = new Gson();
        // The type argument is read from the direct generic superclass, so this only works when a
        // subclass, such as an anonymous one, fixes T to a concrete class; otherwise the cast to
        // ParameterizedType fails.
        Class<T> type = (Class<T>)
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.data = gson.fromJson(data, type);
        if (loginOn403 && this.data != null && this.data.getStatus() == 403) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
        String showError = "";
        // When ActivityNavigator.isAvailable() returns false the toast text stays empty.
        if (ActivityNavigator.isAvailable()) {
            ApiErrorHandler.ApiException apiException = ApiErrorHandler.getInstance().toApiException(e);
            showError = apiException.message;
        }
        Toast.makeText(context, showError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
