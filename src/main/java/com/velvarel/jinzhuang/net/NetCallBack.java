package com.velvarel.jinzhuang.net;

/**
 * Functional description：网络请求后的回调
 */
public interface NetCallBack<T> {
    /**
     * 接口请求成功
     */
    void onSuccess(T t);

    /**
     * 接口请求失败
     */
    void onFailed(T t);

    /**
     * 网络异常
     */
    void onNetError(Throwable throwable);
}
