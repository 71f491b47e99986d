/*
 * Callbacks a PagedLoadPresenter can drive: loading indicator, empty state, clearing and text.
 */
package app.presenter;

import app.network.MessageView;

/**
 * 分页加载视图
 */
public interface PagedLoadView extends MessageView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void clear();

    void showText(String id);
}
