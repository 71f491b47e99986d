/*
 * An RxJava observer of string results that ties a loading dialog to a request: a constructor
 * shows the dialog through LoadingDialogManager, and the first item, completion or an error closes
 * it again. The subscription from onSubscribe is kept so that onComplete can dispose it;
 * subclasses extend these callbacks with their own handling.
 */
package app.upload;

import android.content.Context;

import app.dialog.LoadingDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 异步网络请求订阅者封装
 */

public abstract class LoadingObserver implements Observer<String> {

    private Disposable disposable;
    /**
     * Defaults to true, so the one-argument constructor, which always shows the dialog, also
     * closes it later.
     */
    private boolean loading = true;
    private boolean enabled = true;
    private Context context;

    /**
     * 默认显示等待框
     *
     * @param context 需要传入dialog所属的activity上下文
     */
    public LoadingObserver(Context context) {
        this.context = context;
        LoadingDialogManager.showDefault(context, true);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param loading 是否需要等待框
     */
    public LoadingObserver(Context context, boolean loading) {
        this.context = context;
        this.loading = loading;
        if (loading) {
            //显示等待框
            LoadingDialogManager.showDefault(context, true);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept for onComplete, which disposes it after closing the dialog.
        this.disposable = disposable;
    }

    @Override
    public void onNext(String s) {
        // dismissAll closes every dialog the manager holds, not only the one this observer opened.
        if (loading == true) {
            //关闭所有弹窗
            LoadingDialogManager.dismissAll();
        }
    }

    @Override
    public void onComplete() {
        if (loading == true) {
            //关闭所有弹窗
            LoadingDialogManager.dismissAll();
        }
        // Stays null if onSubscribe never ran.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike onComplete, the error path leaves the subscription undisposed.
        if (loading == true) {
            //关闭所有弹窗
            LoadingDialogManager.dismissAll();
        }
    }

}
