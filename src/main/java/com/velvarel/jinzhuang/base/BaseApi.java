/*
 * Routes every API request through one helper. That helper builds a RxRestClient for the endpoint
 * path, attaches an optional parameter map, picks the HTTP verb and applies the shared transformer
 * from RxUtils before returning the Observable. The four verb methods only choose the method. The
 * buildMap helpers assemble parameter maps for subclasses.
 */
package com.velvarel.jinzhuang.base;

import com.bratanix.study.latte.net.HttpMethod;
import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.net.rx.RxRestClientBuilder;
import com.velvarel.jinzhuang.utils.RxUtils;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class BaseApi {

    protected Observable<String> doPost(String url, WeakHashMap<String, Object> param) {
        return doNetCall(url, param, HttpMethod.POST);
    }

    protected Observable<String> doGet(String url, WeakHashMap<String, Object> param) {
        return doNetCall(url, param, HttpMethod.GET);
    }

    protected Observable<String> doPut(String url, WeakHashMap<String, Object> param) {
        return doNetCall(url, param, HttpMethod.PUT);
    }

    protected Observable<String> doDelete(String url, WeakHashMap<String, Object> param) {
        return doNetCall(url, param, HttpMethod.DELETE);
    }

    private Observable<String> doNetCall(String url, WeakHashMap<String, Object> param, HttpMethod httpMethod) {
        RxRestClientBuilder builder = RxRestClient.builder().url(url);
        // A null map is allowed and just leaves the builder without params.
        if (param != null) {
            builder.params(param);
        }
        RxRestClient client = builder.build();
        Observable<String> observable;
        // Any method other than GET, PUT or DELETE falls through to POST.
        switch (httpMethod) {
            case GET:
                observable = client.get();
                break;
            case PUT:
                observable = client.put();
                break;
            case DELETE:
                observable = client.delete();
                break;
            default:
                observable = client.post();
                break;
        }
        return observable.compose(RxUtils.getSchedulerTransformer());
    }

    protected WeakHashMap<String, Object> buildMap(String[] keys, Object[] values) {
        // Mismatched lengths return null instead of throwing; passed on to doPost, that null sends
        // no parameters.
        if (keys.length != values.length) {
            return null;
        }
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            // Null values are skipped, so the key is absent rather than mapped to null; keys {a,
            // b} with values {1, null} give {a=1}.
            if (values[i] != null) {
                map.put(keys[i], values[i]);
            }
        }
        return map;
    }

    /**
     * Unlike the array form, this overload keeps a null value.
     */
    protected WeakHashMap<String, Object> buildMap(String key, Object valure) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put(key, valure);
        return map;
    }
}
