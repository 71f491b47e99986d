/*
 * Builds HTTP requests and returns each response as an Observable<String> routed through
 * RxUtils.ioMainTransformer. requestWithMethod sends the map as ordinary request parameters and
 * picks the verb from HttpMethod, while requestRaw encrypts the whole map into a raw body. get,
 * post and postRaw are thin wrappers, and buildParams and buildParamsMap assemble the WeakHashMap
 * those calls take.
 */
package app.network;


import app.common.util.EncryptUtils;
import app.common.util.RxUtils;
import app.net.HttpMethod;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import http.HttpRequest;
import http.HttpRequestBuilder;

public class HttpRequester {

    private Observable<String> requestWithMethod(String url, WeakHashMap<String, Object> params, HttpMethod method) {
        HttpRequestBuilder builder = HttpRequest.builder().url(url);
        // A null map builds a request with no parameters rather than failing.
        if (params != null) {
            builder.params(params);
        }

        HttpRequest requester = builder.build();

        switch (method) {
            case GET:
                return requester.get().compose(RxUtils.ioMainTransformer());
            case PUT:
                return requester.put().compose(RxUtils.ioMainTransformer());
            case DELETE:
                return requester.delete().compose(RxUtils.ioMainTransformer());
            case POST:
            // Any method other than GET, PUT or DELETE, the raw variants included, is sent as
            // POST.
            default:
                return requester.post().compose(RxUtils.ioMainTransformer());
        }
    }

    protected WeakHashMap<String, Object> buildParams(String key, Object value) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put(key, value);
        return params;
    }

    protected WeakHashMap<String, Object> buildParamsMap(String[] keys, Object[] values) {
        if (keys.length != values.length) {
            // Mismatched lengths give null, which both request methods treat as having no
            // parameters.
            return null;
        } else {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                // Null values are dropped, so their keys never appear; a repeated key keeps the
                // later value.
                if (values[i] != null) {
                    params.put(keys[i], values[i]);
                }
            }
            return params;
        }
    }

    public Observable<String> requestRaw(String url, WeakHashMap<String, Object> params, HttpMethod method) {
        HttpRequestBuilder builder = HttpRequest.builder().url(url);
        if (params != null) {
            // The map is encrypted into one raw body instead of going through builder.params.
            builder.raw(new EncryptUtils().encryptPayload(params));
        }

        HttpRequest requester = builder.build();

        switch (method) {
            case PUT_RAW:
                return requester.put().compose(RxUtils.ioMainTransformer());
            case POST_RAW:
            // Only PUT_RAW sends PUT; every other method, GET included, falls through to POST.
            default:
                return requester.post().compose(RxUtils.ioMainTransformer());
        }
    }

    protected Observable<String> get(String url, WeakHashMap<String, Object> params) {
        return requestWithMethod(url, params, HttpMethod.GET);
    }

    protected Observable<String> post(String url, WeakHashMap<String, Object> params) {
        return requestWithMethod(url, params, HttpMethod.POST);
    }

    protected Observable<String> postRaw(String url, WeakHashMap<String, Object> params) {
        return requestRaw(url, params, HttpMethod.POST_RAW);
    }

}
