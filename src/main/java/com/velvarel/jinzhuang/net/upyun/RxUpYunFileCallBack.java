/*
 * Observer for a single upload stream that shows a loading dialog when it is built and dismisses
 * every dialog on the next, error or complete event. A subclass overrides these events, calling
 * super, to use the emitted path. The stored Disposable is released when the stream completes.
 */
package com.velvarel.jinzhuang.net.upyun;

import android.content.Context;

import app.dialog.LoadingDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/***
 * Description: RxJava 请求回调
 */

public abstract class RxUpYunFileCallBack implements Observer<String> {

    private Disposable disposable;
    private Context context;
    /**
     * Read only at construction and in the event methods; it decides whether any dialog work
     * happens.
     */
    private boolean showDialog = true;
    private boolean cancelable = true;

    public RxUpYunFileCallBack(Context context) {
        this.context = context;
        if (showDialog)
            LoadingDialogManager.showDefault(context, cancelable);
    }

    public RxUpYunFileCallBack(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        if (showDialog)
            LoadingDialogManager.showDefault(context, cancelable);
    }

    public RxUpYunFileCallBack(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        this.cancelable = cancelable;
        if (showDialog)
            LoadingDialogManager.showDefault(context, cancelable);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Changing this after construction has no effect on the dialog, which is already showing.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    /**
     * UpYunFileUtils emits one path on success, then completes; the dialog closes here.
     */
    @Override
    public void onNext(String t) {
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error path closes the dialog but does not dispose the subscription.
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialogManager.dismissAll();
        }
        // The null check lets completion run even if onSubscribe was never called.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
