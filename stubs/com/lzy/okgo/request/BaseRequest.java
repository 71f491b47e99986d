// Stand-in for OkGo (not served here): a request being built (url, tag, form params, headers),
// sent through OkHttp; the callback runs on the main thread as OkGo's does.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The isReplace flags are ignored here, including by the int and long forms, so a key keeps
     * only its last value; in OkGo, isReplace false keeps the earlier values and adds the new one.
     */
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        Request.Builder request = new Request.Builder().url(url).tag(tag).post(form.build());
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(request.build());
        OkGo.getInstance().addCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                OkGo.getInstance().removeCall(c);
                if (c.isCanceled()) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(c, null, e);
                        callback.onAfter(null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call c, final Response response) {
                OkGo.getInstance().removeCall(c);
                T body = null;
                Exception error = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    body = callback.convertSuccess(response);
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                if (c.isCanceled()) {
                    return;
                }
                final T result = body;
                final Exception failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(result, c, response);
                        } else {
                            callback.onError(c, response, failure);
                        }
                        callback.onAfter(result, failure);
                    }
                });
            }
        });
    }
}
