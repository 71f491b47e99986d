// Stand-in for ProgressManager (not served here): an OkHttp interceptor that counts the bytes of each response body and reports them, on the main thread, to the listeners added for the request's url.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {

    private static final long REFRESH_INTERVAL = 150;
    private static volatile ProgressManager instance;

    /**
     * Listeners are held in a plain HashMap in this stub, so each one stays referenced for the
     * life of the singleton, whereas the library keeps them in a WeakHashMap.
     */
    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Interceptor interceptor = chain -> wrap(chain.proceed(chain.request()));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only response bodies are wrapped in this stub, so only downloads are reported; the library's
     * interceptor also wraps request bodies and reports uploads to listeners added with
     * addRequestListener.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(interceptor);
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    private List<ProgressListener> listenersFor(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            return listeners == null ? null : new ArrayList<>(listeners);
        }
    }

    private Response wrap(Response response) {
        List<ProgressListener> listeners = listenersFor(response.request().url().toString());
        if (listeners == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(response.body(), listeners)).build();
    }

    private final class ProgressBody extends ResponseBody {
        private final ResponseBody delegate;
        private final List<ProgressListener> listeners;
        private final ProgressInfo info = new ProgressInfo(SystemClock.elapsedRealtime());
        private BufferedSource source;

        ProgressBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
            info.setContentLength(delegate.contentLength());
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long total;
                    private long lastReport;
                    private long reported = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException e) {
                            for (ProgressListener listener : listeners) {
                                handler.post(() -> listener.onError(info.getId(), e));
                            }
                            throw e;
                        }
                        if (read != -1) {
                            total += read;
                        }
                        long now = SystemClock.elapsedRealtime();
                        if ((read == -1 && info.getContentLength() < 0) || total != reported && (read == -1 || now - lastReport >= REFRESH_INTERVAL
                                || total == info.getContentLength())) {
                            lastReport = now;
                            reported = total;
                            report(read == -1 && info.getContentLength() < 0 ? total : -1, total);
                        }
                        return read;
                    }
                });
            }
            return source;
        }

        private void report(long finalLength, long current) {
            ProgressInfo snapshot = new ProgressInfo(info.getId());
            snapshot.setContentLength(finalLength >= 0 ? finalLength : info.getContentLength());
            snapshot.setCurrentbytes(current);
            for (ProgressListener listener : listeners) {
                handler.post(() -> listener.onProgress(snapshot));
            }
        }
    }
}
