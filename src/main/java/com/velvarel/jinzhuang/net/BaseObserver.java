/*
 * Base RxJava observer of raw string responses that shows a loading dialog when constructed and
 * dismisses it in onNext, onError and onComplete whenever showDialog is set.
 */
package com.velvarel.jinzhuang.net;

import android.content.Context;

import app.dialog.LoadingDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<String> {
    private Disposable disposable;
    protected Context context;
    private boolean showDialog = true;
    private boolean enableDialog = true;

    /**
     * The dialog is shown here, at construction, before any subscription exists.
     */
    BaseObserver(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        if (showDialog) {
            LoadingDialogManager.showDefault(context,true);
        }
    }

    /**
     * This form always shows the dialog and keeps showDialog at true, so every callback dismisses
     * it.
     */
    BaseObserver(Context context) {
        this.context = context;
        LoadingDialogManager.showDefault(context,true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(String data) {
        if (showDialog){
            LoadingDialogManager.dismissAll();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog){
            LoadingDialogManager.dismissAll();
        }
    }

    @Override
    public void onComplete() {
        if (showDialog){
            LoadingDialogManager.dismissAll();
        }
        // Relies on onSubscribe having stored the disposable; it is disposed once the stream
        // completes.
        if (!disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
