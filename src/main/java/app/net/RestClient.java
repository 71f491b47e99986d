/*
 * Holds the settings of one HTTP request, filled in by RestClientBuilder, and sends it through the
 * shared ApiService from Api. request picks the ApiService method that matches the HttpMethod,
 * calls the start listener, and enqueues the call asynchronously with a RequestCallback that
 * carries all four listeners. get is the public method shown that reaches request.
 */
package app.net;

import android.content.Context;

import java.io.File;
import java.util.WeakHashMap;

import callback.ErrorListener;
import callback.FinishListener;
import callback.RequestCallback;
import callback.StartListener;
import callback.SuccessListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * <pre>
 *
 * rest客户端
 *
 * </pre>
 */
public final class RestClient {

    private final String url;

    private final WeakHashMap<String, Object> params;

    private final String name;
    private final String root;
    private final String suffix;

    private final StartListener startListener;
    private final SuccessListener successListener;
    private final ErrorListener errorListener;
    private final FinishListener finishListener;

    private final RequestBody body;
    private final File file;

    private final Context context;

    /**
     * Package-private, so instances come from builder(); the params map is stored by reference, so
     * it is the same map the builder filled.
     */
    RestClient(String url,
               WeakHashMap<String, Object> params,
               String name,
               String root,
               String suffix,
               StartListener startListener,
               SuccessListener successListener,
               ErrorListener errorListener,
               FinishListener finishListener,
               RequestBody body,
               File file,
               Context context) {
        this.url = url;
        this.params = params;
        this.name = name;
        this.root = root;
        this.suffix = suffix;
        this.startListener = startListener;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.finishListener = finishListener;
        this.body = body;
        this.file = file;
        this.context = context;
    }

    /**
     * Runs in three steps: notify start, choose the call for the method, then enqueue it. The form
     * methods send params and the raw methods send body, so the matching field must have been set
     * for the chosen method.
     */
    private void request(HttpMethod method) {
        final ApiService service = Api.getApiService();
        Call<String> call = null;

        // onStart runs before the call exists, so it is called even if no branch below produces a
        // call.
        if (startListener != null) {
            startListener.onStart();
        }

        switch (method) {
            case GET:
                call = service.get(url, params);
                break;
            case PUT:
                call = service.putForm(url, params);
                break;
            case PUT_RAW:
                call = service.putRaw(url, body);
                break;
            case POST:
                call = service.postForm(url, params);
                break;
            case POST_RAW:
                call = service.postRaw(url, body);
                break;
            case DELETE:
                call = service.delete(url, params);
                break;
            // file must be non-null here. The whole file becomes one multipart/form-data part with
            // the form name "file" and the file's own name, for example photo.png is sent as
            // file=photo.png.
            case UPLOAD:
                final RequestBody requestBody =
                        RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
                final MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                call = service.uploadFile(url, body);
                break;
            // A HttpMethod value with no case leaves call null, so nothing is sent and no callback
            // runs; any new constant needs its own case here.
            default:
                break;
        }

        // enqueue returns at once, and the result later reaches the listeners through the
        // callback.
        if (call != null) {
            call.enqueue(createCallback());
        }
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    /**
     * Each request gets a new callback object that holds the listener references this client was
     * built with.
     */
    private Callback<String> createCallback() {
        return new RequestCallback(startListener, successListener, errorListener, finishListener);
    }

    public final void get() {
        request(HttpMethod.GET);
    }


}
