/*
 * Bundles a data repository, a task executor and a dispatch callback with a Handler tied to the
 * main looper, so that anything posted through that handler runs on the Android main thread.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import callback.DispatchCallback;

import executor.TaskExecutor;

import repository.DataRepository;

public final class MainDispatcher {
    private final DataRepository repository;
    private final TaskExecutor executor;
    private final DispatchCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainDispatcher(DataRepository repository, TaskExecutor executor, DispatchCallback callback) {
        this.repository = repository;
        this.executor = executor;
        this.callback = callback;
    }
}
