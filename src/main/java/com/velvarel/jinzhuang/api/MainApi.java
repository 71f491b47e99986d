/*
 * Home screen content requests: banner, splash image, splash advertisement and the list of image
 * upload paths. Each call posts to its own path with no parameters and returns the Observable from
 * the inherited doPost. The instance is lazily created by the Holder class.
 */
package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

/**
 * 首页
 */

public class MainApi
        extends BaseApi {

    private static class Holder {
        private static final MainApi MAIN_API = new MainApi();
    }

    public static MainApi getInstance() {

        return Holder.MAIN_API;
    }

    /**
     * 获取首页banner
     * @return
     */
    public Observable<String> getHomeBanner() {
        return doPost("msg/open/selectAdvBanner", null);
    }

    /**
     * 获取闪屏页图片
     * @return
     */
    public Observable<String> getSplashImage() {
        return doPost("msg/open/selectStartImg", null);
    }

    /**
     * 获取闪屏页广告
     * @return
     */
    public Observable<String> getStartBanner(){
        return doPost("msg/open/selectFlashAdImg", null);
    }

    public Observable<String> getUploadImagePath() {
        return doPost("app/open/listUrl", null);
    }
}
