package http;

import java.util.HashMap;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects the path, the parameters and an optional raw body of one request.
 */
public final class HttpRequestBuilder {

    private String url;
    /** Held strongly, so a key that only this request refers to is still sent. */
    private final HashMap<String, Object> params = new HashMap<>();
    private RequestBody body;

    HttpRequestBuilder() {
    }

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder params(WeakHashMap<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public HttpRequestBuilder params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * A JSON body sent in place of the form; null sends the form.
     */
    public HttpRequestBuilder raw(String json) {
        this.body = json == null ? null : RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(url, params, body);
    }
}
