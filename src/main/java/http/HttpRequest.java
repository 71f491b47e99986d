package http;

import java.util.Map;

import app.net.Api;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import service.RestService;

/**
 * One request to the app's server, sent through the Retrofit client of {@link Api}; each call
 * returns the reply body as a String (or the raw body for a download).
 */
public final class HttpRequest {

    private final String url;
    private final Map<String, Object> params;
    private final RequestBody body;

    HttpRequest(String url, Map<String, Object> params, RequestBody body) {
        this.url = url;
        this.params = params;
        this.body = body;
    }

    public static HttpRequestBuilder builder() {
        return new HttpRequestBuilder();
    }

    private static RestService service() {
        return Api.getRestService();
    }

    public Observable<String> get() {
        return service().get(url, params);
    }

    /**
     * Sends the raw body when one was given, else the parameters as a form.
     */
    public Observable<String> post() {
        return body != null ? service().postRaw(url, body) : service().postForm(url, params);
    }

    public Observable<String> put() {
        return body != null ? service().putRaw(url, body) : service().putForm(url, params);
    }

    public Observable<String> delete() {
        return service().delete(url, params);
    }

    public Observable<ResponseBody> download() {
        return service().download(url, params);
    }
}
