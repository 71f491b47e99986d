/*
 * Base fragment that inflates and binds its layout once and pairs a presenter with a view. It
 * turns lifecycle callbacks and the user-visible hint into three hooks: first visible, visible
 * again and invisible. setUserVisibleHint, onStart, onResume and onPause all feed
 * disPatchFragment, which records the state and picks the hook. onDestroyView resets the
 * first-visible flag and detaches the presenter. Visibility is not passed on to child fragments.
 */
package com.velvarel.jinzhuang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * @describe: 懒加载 不分发给子Fragment
 */
public abstract class BaseLazyFragment<V extends BaseView, P extends BasePresenter> extends RxFragment implements BaseView {

    private final String TAG = "BaseLazyFragment";

    private View rootView;
    private Unbinder unbinder;
    public Context mContext;
    private P presenter;
    private V view;
    public P getPresenter() {
        return presenter;
    }

    public abstract int getLayoutId();
    public abstract P createPresenter();
    public abstract V createView();
    public abstract void init(View rootView);
    /**
     * 是否是可见的状态
     */
    private boolean mIsFirstVisible = true; //默认是第一次
    private boolean isViewCreated = false; //是否创建完viewCreated
    /**
     * Holds the last state sent through disPatchFragment. setUserVisibleHint and onResume compare
     * against it so the same change is not sent twice.
     */
    private boolean currentVisibleState = false; //当前可见状态

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        // rootView is cached. Inflation, binding, presenter creation and init run only on the first
        // call; later calls reattach the presenter and return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            mContext = getActivity();
            if(presenter == null) {
                presenter = createPresenter();
            }
            if(view == null) {
                view = createView();
            }
            if(presenter!=null && view!=null) {
                presenter.attachView(view);
            }
            unbinder = ButterKnife.bind(this, rootView);
            init(rootView);
        } else if(presenter!=null && view!=null) {
            presenter.attachView(view);
        }
        isViewCreated = true; //在onCreateView中修改
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        //视图创建之后才分发可见状态
        if(isViewCreated) {
            if(isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if(!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        if(!isHidden() && getUserVisibleHint()) {
            disPatchFragment(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        //如果不是隐藏的同时不是前台 则需要处理
        if(!mIsFirstVisible) {
            if(!isHidden() && getUserVisibleHint() && !currentVisibleState) {
                disPatchFragment(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        if(!isHidden() && getUserVisibleHint()) {
            disPatchFragment(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
        // Until the next onCreateView, setUserVisibleHint ignores hints.
        isViewCreated = false;
        mIsFirstVisible = true;
        //关闭View请求数据
        if(presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        // Bindings are released here rather than in onDestroyView because rootView is kept and
        // reused, and ButterKnife.bind runs only when it is first inflated.
        if(unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void disPatchFragment(boolean currentVisibleNow) {
        this.currentVisibleState = currentVisibleNow;
        if(currentVisibleNow) {
            // The first visible dispatch calls only onFragmentFirst, not onFragmentVisble; every
            // later one calls onFragmentVisble.
            if(mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirst();
            } else {
                onFragmentVisble();
            }
        } else {
            onFragmentInVisible();
        }
    }

    public void onFragmentFirst() {
        Log.i(TAG, "onFragmentFirst: 首次可见");
    }
    public void onFragmentVisble() {
        Log.i(TAG, "onFragmentVisble: ");
    }
    public void onFragmentInVisible() {
        Log.i(TAG, "onFragmentInVisible: ");
    }

    @Override
    public void showToast(String message) {
        ToastUtil.initToast(message);
    }

}
