package com.velvarel.jinzhuang.base.fragment;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the fragments: an androidx fragment whose streams can be bound to its lifecycle.
 */
public abstract class BaseFragment extends RxFragment {
}
