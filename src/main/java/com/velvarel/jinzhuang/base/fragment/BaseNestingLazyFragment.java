/*
 * Base fragment for fragments nested in other fragments, such as ViewPager pages. It inflates its
 * layout once, pairs a presenter with a view, and maps lifecycle callbacks and the user-visible
 * hint onto first-visible, visible and invisible hooks, without view binding. disPatchFragment
 * refuses to report visible while a nesting parent is invisible and drops repeated states. It also
 * forwards each change to visible, non-hidden nesting children, so a fragment tree turns on and
 * off together.
 */
package com.velvarel.jinzhuang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

public abstract class BaseNestingLazyFragment<V extends BaseView, P extends BasePresenter> extends RxFragment {

    private final String TAG = "BaseNestingLazyFragment";

    private View rootView;
    public Context mContext;

    private P presenter;
    private V view;

    public P getPresenter() {
        return presenter;
    }

    /**
     * 是否是可见的状态
     */
    private boolean mIsFirstVisible = true; //默认是第一次
    private boolean isViewCreated = false; //是否创建完viewCreated
    /**
     * Compared in disPatchFragment to drop repeated states. Children read it through
     * getCurrentVisibleState to decide whether they may become visible.
     */
    private boolean currentVisibleState = false; //当前可见状态

    public abstract int getLayoutId();
    public abstract P createPresenter();
    public abstract V createView();
    public abstract void init(View rootView);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        // rootView is cached across view recreations, so inflation, presenter creation and init
        // happen once; later calls only reattach the presenter.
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
        Log.i(TAG, "setUserVisibleHint: ");
        //视图创建之后才分发可见状态
        if(isViewCreated) {
            if(isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true); //最终这里都会dis回来 统一处理逻辑
            } else if(!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // This may ask for visible while the parent is still invisible. disPatchFragment's parent
        // check discards that, and the parent later pushes visibility down.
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
        isViewCreated = false;
        // The next created view will run onFragmentFirst again, while init is not rerun for the
        // cached root view.
        mIsFirstVisible = true;
        //关闭View请求数据
        if(presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 重点方法
     * 这个方法主要用于分发可见性的具体函数 处理父布局和子布局的情况
     */
    public void disPatchFragment(boolean currentVisibleNow) {
        String name = this.getClass().getSimpleName();
        // Example: a child in an unselected parent page reaches onStart and asks for visible. The
        // parent's state is false, so this returns, and the child waits until the parent
        // dispatches true to it. Hiding is never blocked here.
        if(currentVisibleNow && isParentFragmentVsible()) return; //这里表明父布局没有显示出来 导致子布局有显示状态(比如viewpager里面)
        if(this.currentVisibleState == currentVisibleNow) return;
        //至少不会重复走
        this.currentVisibleState = currentVisibleNow;
        if(currentVisibleNow) {
            if(mIsFirstVisible) {
                mIsFirstVisible = false;
                // Here a first appearance calls onFragmentFirst and then onFragmentVisble as well.
                onFragmentFirst();
            }
            onFragmentVisble(); //本身可见去执行这里
            dispatchChildFragmentVisibleState(true); //父布局可见 子布局也有可能是可见的 以防万一因为是根据状态值true==true才进入的 所有这个方法里面还要判断一下子布局的具体状态
        } else {
            onFragmentInVisible();
            dispatchChildFragmentVisibleState(false);
        }
    }

    private void dispatchChildFragmentVisibleState(boolean visbleState) {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> list = fm.getFragments();
        if(list!=null && !list.isEmpty()) {
            for (Fragment child : list) {
                // Only nesting children that are not hidden and have a visible hint are told. Each
                // child still applies its own parent and duplicate checks.
                if(child instanceof BaseNestingLazyFragment) {
                    //最终都是走visible和hidden的判断 和分发状态
                    if(!child.isHidden() && child.getUserVisibleHint()) {
                        ((BaseNestingLazyFragment) child).disPatchFragment(visbleState); //子布局避免不了所以也走上面的判断
                    }
                }
            }
        }
    }

    public void onFragmentFirst() {
        Log.i(TAG, "onFragmentFirst: ");
    }
    public void onFragmentVisble() {
        Log.i(TAG, "onFragmentVisble: ");
    }
    public void onFragmentInVisible() {
        Log.i(TAG, "onFragmentInVisible: ");
    }

    /**
     * True when a parent fragment exists and is not currently visible; false when there is no
     * parent. A parent of another type is treated as visible.
     */
    private boolean isParentFragmentVsible() {
        Fragment parentFragment = getParentFragment();
        if(!(parentFragment instanceof BaseNestingLazyFragment)) return false;
        BaseNestingLazyFragment parent = (BaseNestingLazyFragment) parentFragment;
        return !parent.getCurrentVisibleState();
    }
    private boolean getCurrentVisibleState() {
        return this.currentVisibleState;
    }

}
