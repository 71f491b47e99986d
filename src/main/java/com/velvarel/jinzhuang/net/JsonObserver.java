package com.velvarel.jinzhuang.net;

import android.content.Context;
import android.content.Intent;

import app.network.ApiResponse;
import app.common.util.ToastUtils;
import app.util.common.ActivityNavigator;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

/**
 * Extends BaseObserver to parse each string response into the subclass's type argument and route
 * it by status: 200 goes to onSuccess, 403 or 1 with an empty message opens the login screen, and
 * any other status with a message is toasted. Parse and stream errors go through onError, which
 * calls the onFailure hook and toasts the ApiErrorHandler message. Subclasses override onSuccess
 * and onFailure, which do nothing here.
 */
public class JsonObserver<T extends ApiResponse> extends BaseObserver<T> {

    private T data;

    public JsonObserver(Context context, boolean showDialog) {
        super(context,showDialog);
    }

    public JsonObserver(Context context) {
        super(context);
    }

    @Override
    public void onNext(String data) {
        // Dismisses the loading dialog before any parsing.
        super.onNext(data);
        Gson gson = new Gson();
        Class<T> type = (Class<T>)
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            this.data = gson.fromJson(data, type);
            // Gson returns null for empty input, in which case no callback runs.
            if (this.data == null) {
                return;
            }
            if (this.data.getStatus() == 200) {
                onSuccess(this.data);
            } else if (this.data.getStatus() == 403 || this.data.getStatus() == 1 && "".equals(this.data.getMessage())){
                startLogin();
            }else {
                if (this.data.getMessage() != null) {
                    showError(this.data);
                }
            }
        } catch (JsonSyntaxException e) {
            // onError also runs onFailure and shows a toast, so a malformed body reports like a
            // failed request.
            onError(e);
        }
    }

    public void startLogin() {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public void showError(T data) {
        ToastUtils.showToastMessage(data.getMessage());
    }

    public void onSuccess(T data) {
    }

    public T getData() {
        Objects.requireNonNull(data, "data is null! please call onNext() super()");
        return data;
    }

    public T getResult() {
        Objects.requireNonNull(data, "data is null! please call onNext() super()");
        return data;
    }

    public void onFailure(Throwable e) {
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onFailure(e);
        String showError = "";
        if (ActivityNavigator.isAvailable()) {
            ApiErrorHandler.ApiException apiException = ApiErrorHandler.getInstance().toApiException(e);
            showError = apiException.message;
        }
        ToastUtils.showToastMessage(showError);
    }
}
