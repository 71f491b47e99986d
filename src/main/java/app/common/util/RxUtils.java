/*
 * Gives Rx helpers for screens that implement MessageView. One helper moves work onto the io
 * scheduler and delivers results on the Android main thread. The other binds a stream to the
 * lifecycle of an activity or fragment, so the stream is disposed when that screen ends.
 */
package app.common.util;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import com.velvarel.jinzhuang.base.fragment.BaseFragment;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.network.MessageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxUtils {
    /**
     * 改变线程
     */
    private static <T> ObservableSource<T> applySchedulers(Observable<T> observable) {
        // Subscription and disposal both happen on io, and only emissions are moved to the main
        // thread for UI updates.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> getLifecycleProvider(MessageView view) {
        LifecycleTransformer<T> lifecycleProvider;
        // The view must be an RxAppCompatActivity or a BaseFragment. Any other MessageView makes
        // this throw, so it can't be used with plain views.
        if (view instanceof RxAppCompatActivity) {
            RxAppCompatActivity activity = (RxAppCompatActivity) view;
            // bindToLifecycle ends the stream at the lifecycle event that mirrors the one during
            // which it was subscribed.
            lifecycleProvider = activity.bindToLifecycle();
        } else if (view instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) view;
            lifecycleProvider = fragment.bindToLifecycle();
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        return lifecycleProvider;
    }

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        // Meant for compose(), so any Observable picks up the same threading in one call.
        return upstream -> applySchedulers(upstream);
    }
}
