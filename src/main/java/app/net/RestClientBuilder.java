/*
 * Collects request settings through chained setters and passes them to the RestClient constructor
 * in build. Each setter stores its argument and returns the same builder, and anything not set
 * stays null. The params map is created once here and passed by reference, so every RestClient
 * built from one builder shares that map.
 */
package app.net;

import android.content.Context;

import java.io.File;
import java.util.WeakHashMap;

import callback.ErrorListener;
import callback.FinishListener;
import callback.StartListener;
import callback.SuccessListener;

import okhttp3.RequestBody;

// RestClientBuilder 构造
public final class RestClientBuilder {
    private final WeakHashMap<String, Object> params = new WeakHashMap<>();

    private String url = null;

    private File file = null;
    private String name = null;
    private String root = null;
    private String suffix = null;

    private StartListener startListener;
    private SuccessListener successListener;
    private ErrorListener errorListener;
    private FinishListener finishListener;

    private RequestBody body = null;
    private Context context = null;


    /**
     * Package-private; callers get a builder through RestClient.builder().
     */
    RestClientBuilder() {
        startListener = null;
        successListener = null;
        errorListener = null;
        finishListener = null;
    }

    /**
     * build can be called more than once. Later setter calls do not change clients that were
     * already built, but those clients still share the params map.
     */
    public final RestClient build() {
        return new RestClient(url, params, name, root, suffix, startListener, successListener, errorListener, finishListener, body, file, context);
    }

    public final RestClientBuilder setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public final RestClientBuilder setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public final RestClientBuilder setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
        return this;
    }

    public final RestClientBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
