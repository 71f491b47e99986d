/*
 * Fetches display content that takes no parameters: the banner, start image, flash ad image and a
 * URL list. Each posts a null parameter map to its endpoint through one shared instance from
 * getInstance.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

public class MessageApi extends HttpRequester {

    /**
     * The holder class is initialized on the first call here, so the instance is created lazily
     * and exactly once.
     */
    public static MessageApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<String> selectAdvBanner() {
        final String endpointUrl = "msg/open/selectAdvBanner";
        return post(endpointUrl, null);
    }

    public Observable<String> selectStartImg() {
        final String endpointUrl = "msg/open/selectStartImg";
        return post(endpointUrl, null);
    }

    public Observable<String> selectFlashAdImg() {
        final String endpointUrl = "msg/open/selectFlashAdImg";
        return post(endpointUrl, null);
    }

    public Observable<String> listUrl() {
        final String endpointUrl = "app/open/listUrl";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final MessageApi INSTANCE = new MessageApi();
    }

}
