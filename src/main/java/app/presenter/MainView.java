package app.presenter;

import app.network.MessageView;

/**
 * 主视图
 */
public interface MainView extends MessageView {
    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 显示空视图
     */
    void showEmpty();

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();
}
