/*
 * Adds two headers to each outgoing OkHttp request: a Bearer authorization built from the stored
 * "token" preference, empty when none is stored, and a platform header set to Android. header()
 * replaces any header of the same name already present.
 */
package com.velvarel.jinzhuang.net;

import androidx.annotation.NonNull;

import app.util.common.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Functional description：网络请求的拦截器，统一添加请求头
 */
public class MyInterceptor implements Interceptor {
    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request original = chain.request();

        String accessToken = SpUtils.getString("token") == null ? "" : SpUtils.getString("token");
        //添加公共请求头
        Request request = original.newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .header("platform", "Android")
                .build();

        return chain.proceed(request);
    }

}
