/*
 * Base RxJava observer for raw String responses that ties a loading dialog to one request. The
 * constructor shows the dialog, and each onNext, onError and onComplete closes it, so a subclass
 * that overrides these must call super to keep the dialog in step. The Disposable saved at
 * subscription is disposed when the stream completes.
 */
package com.velvarel.jinzhuang.net;

import android.content.Context;

import com.velvarel.jinzhuang.widget.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/***
 * Description: RxJava 请求回调
 */

public abstract class RxBaseRequestCallBack<T> implements Observer<String> {

    private Disposable mDisposable;
    private boolean showDialog = true;
    private boolean cancelable = true;
    protected Context context;

    /**
     * With no flags, both fields keep their defaults, so this constructor always shows a
     * cancelable dialog.
     */
    RxBaseRequestCallBack(Context context) {
        this.context = context;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }

    RxBaseRequestCallBack(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }

    RxBaseRequestCallBack(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        this.cancelable = cancelable;
        if (showDialog)
            LoadingDialog.showLoading(context, cancelable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(String t) {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
    }


    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialog.stopLoading();
        }
        // mDisposable is set only in onSubscribe, so this step needs the subscription to have
        // started first.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
