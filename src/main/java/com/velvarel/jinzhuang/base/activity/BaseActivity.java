/*
 * The order in onCreate matters: views are bound before the presenter is attached, and initView
 * runs last, so initView can use both the bound fields and getPresenter. onDestroy detaches the
 * presenter before unbinding the views.
 */
package com.velvarel.jinzhuang.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.common.util.ToastUtils;
import app.network.MessageView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout, binds the views, attaches the presenter to the view and
 * calls initView; the presenter is detached when the screen is destroyed.
 */
public abstract class BaseActivity<V extends MessageView, P extends BasePresenter> extends RxAppCompatActivity
        implements MessageView {

    /**
     * Null when createPresenter returns null; attach and detach are then skipped, and getPresenter
     * returns null.
     */
    private P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views exist only once the layout is set.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(createView());
        initView();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P createPresenter();

    /**
     * Because of erasure, the cast here checks only MessageView. A subclass that does not
     * implement V fails later, where the value is used as V.
     */
    @SuppressWarnings("unchecked")
    public V createView() {
        return (V) this;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showMessage(String message) {
        // Every message shown through MessageView becomes a toast.
        ToastUtils.showToastMessage(message);
    }
}
