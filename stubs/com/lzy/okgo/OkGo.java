// Stand-in for OkGo (not served here): holds the application its requests run in, makes POST
// requests through one OkHttp client and cancels the calls made under a tag.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static Application context;
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();
    private final List<Call> calls = new ArrayList<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Remembers a running call so cancelTag can cancel it. */
    public synchronized void addCall(Call call) {
        calls.add(call);
    }

    public synchronized void removeCall(Call call) {
        calls.remove(call);
    }

    public synchronized void cancelTag(Object tag) {
        for (Call call : new ArrayList<>(calls)) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
                calls.remove(call);
            }
        }
    }

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }
}
