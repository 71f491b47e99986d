package app.common.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import fragment.LifecycleFragment;
import lifecycle.LifecycleBinding;
import app.network.MessageView;
import ui.UiSchedulers;
import worker.WorkerSchedulers;

import io.reactivex.q_2;
import io.reactivex.r_2;

public class RxUtils {
    /**
     * 改变线程
     */
    private static q_2 applySchedulers(io.reactivex.l_2 observable) {
        // The work subscribes and disposes on the io scheduler, and results arrive on the main
        // thread.
        return observable.subscribeOn(WorkerSchedulers.io())
                .unsubscribeOn(WorkerSchedulers.io())
                .observeOn(UiSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleBinding<T> getLifecycleProvider(MessageView view) {
        LifecycleBinding<T> lifecycleProvider;
        if (view instanceof RxAppCompatActivity) {
            RxAppCompatActivity activity = (RxAppCompatActivity) view;
            lifecycleProvider = activity.l3();
        } else if (view instanceof LifecycleFragment) {
            LifecycleFragment fragment = (LifecycleFragment) view;
            lifecycleProvider = fragment.bindLifecycle();
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        return lifecycleProvider;
    }

    public static <T> r_2<T, T> ioMainTransformer() {
        // This can be passed to compose so every stream gets the same thread switch.
        return upstream -> applySchedulers(upstream);
    }
}
